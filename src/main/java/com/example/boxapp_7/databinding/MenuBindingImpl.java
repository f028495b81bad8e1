/*
 * Keeps the menu in step with its model through one bitmask. setModel and observed changes set
 * bits and requestRebind schedules executeBindings, which takes and clears the mask under a lock,
 * reapplies only the blocks whose bits are set, then runs the keyboard's own pending bindings. Six
 * click listeners carry source ids 13 to 18 and come back through _internalCallbackOnClick, which
 * turns each id into a menu type. The keyboard include sits in observed slot 1 and receives this
 * binding's invalidation, pending-binding check and lifecycle owner.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.boxapp_7.BR;

/**
 * Binds a MainActivityModel to the menu. While model.menuOpened the entries take focus and clicks;
 * focusing an entry reports it through MainActivityModel.menuSelected, and a click on home,
 * movies, series, kids, favorites or leave reaches model.onMenuClick with its type. The keyboard
 * include gets the same model.
 */
public class MenuBindingImpl extends MenuBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding slots and the include, not by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes teclado in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"teclado"},
            new int[] {9},
            new int[] {com.example.boxapp_7.R.layout.teclado});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The entry column; its selected state follows menuOpened.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 to mCallback18 go to home, movies, series, kids, favorites and leave in that
     * order; search gets no click listener, only focusability and its focus listener.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and returns one object per slot; the private constructor casts each
     * slot to its view or include type.
     */
    public MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot to field: 9 keyboard, 7 favorites, 3 home, 6 kids, 8 leave, 4 movies, 2 search, 5
     * series; slots 0 and 1 are kept privately below.
     */
    private MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 the model, 1 the keyboard include.
        super(bindingComponent, root, 2
            , (com.example.boxapp_7.databinding.TecladoBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Makes the keyboard route its rebind requests through this binding, so its bindings run
        // from executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.keyboard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so the view no longer carries it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuFavorites.setTag(null);
        this.menuHome.setTag(null);
        this.menuKids.setTag(null);
        this.menuLeave.setTag(null);
        this.menuMovies.setTag(null);
        this.menuSearch.setTag(null);
        this.menuSeries.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mCallback13 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 18);
        // Schedules the first full pass so the views are set up before any model arrives; with no
        // model the entries start unfocusable and unclickable.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8, a bit that both 0xd and 0x9 test, so every block reruns; the
     * keyboard keeps its own mask and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        keyboard.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this mask or the keyboard's still has unapplied bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.example.boxapp_7.models.activities.MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.boxapp_7.models.activities.MainActivityModel Model) {
        // Moves observation in slot 0 to the new model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both 0xd and 0x9, so a new model rebinds focusability, click state,
            // the focus listeners and the keyboard's model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Only schedules executeBindings; the views change on the next pass, not during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The keyboard gets the same owner so its bindings share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true return means a bit was set and a rebind follows; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
            case 1 :
                return onChangeKeyboard((com.example.boxapp_7.databinding.TecladoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Other property ids return false and cause no rebind. Example: a menuOpened change sets 0x4,
     * which is in 0xd but not in 0x9, so focus and click state update while the focus listeners
     * and the keyboard's model stay as they are.
     */
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // menuOpened
        else if (fieldId == BR.menuOpened) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No block of executeBindings tests 0x2; the keyboard's own changes are applied by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeKeyboard(com.example.boxapp_7.databinding.TecladoBinding Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        // Stays false when the model is null, so a null model leaves every entry unfocusable and
        // unclickable.
        boolean modelMenuOpened = false;

        // 0xd = model, model.menuOpened or invalidate all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.menuOpened
                    modelMenuOpened = model.getMenuOpened();
                }
        }
        // The focus listeners and the keyboard's model change only with the model itself.
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs with a null model too; home reports movie_series, the same type its click
            // sends.
            com.example.boxapp_7.models.activities.MainActivityModel.menuSelected(this.menuSearch, model, "search");
            com.example.boxapp_7.models.activities.MainActivityModel.menuSelected(this.menuHome, model, "movie_series");
            com.example.boxapp_7.models.activities.MainActivityModel.menuSelected(this.menuMovies, model, "movie");
            com.example.boxapp_7.models.activities.MainActivityModel.menuSelected(this.menuSeries, model, "series");
            com.example.boxapp_7.models.activities.MainActivityModel.menuSelected(this.menuKids, model, "kids");
            com.example.boxapp_7.models.activities.MainActivityModel.menuSelected(this.menuFavorites, model, "favorites");
            com.example.boxapp_7.models.activities.MainActivityModel.menuSelected(this.menuLeave, model, "leave");
            // Hands the keyboard the same model, or null.
            this.keyboard.setModel(model);
        }
        // Entries take focus and clicks only while the menu is open; the column shows it as
        // selected.
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: menuOpened true marks the column selected and makes all seven entries
            // focusable; false undoes both.
            this.mboundView1.setSelected(modelMenuOpened);
            this.menuSearch.setFocusable(modelMenuOpened);
            // Attaches the listener and then sets clickable to the flag, so while the menu is
            // closed the listener stays attached but the entry is not clickable.
            ViewBindingAdapter.setClickListener(this.menuHome, mCallback13, modelMenuOpened);
            this.menuHome.setFocusable(modelMenuOpened);
            ViewBindingAdapter.setClickListener(this.menuMovies, mCallback14, modelMenuOpened);
            this.menuMovies.setFocusable(modelMenuOpened);
            ViewBindingAdapter.setClickListener(this.menuSeries, mCallback15, modelMenuOpened);
            this.menuSeries.setFocusable(modelMenuOpened);
            ViewBindingAdapter.setClickListener(this.menuKids, mCallback16, modelMenuOpened);
            this.menuKids.setFocusable(modelMenuOpened);
            ViewBindingAdapter.setClickListener(this.menuFavorites, mCallback17, modelMenuOpened);
            this.menuFavorites.setFocusable(modelMenuOpened);
            ViewBindingAdapter.setClickListener(this.menuLeave, mCallback18, modelMenuOpened);
            this.menuLeave.setFocusable(modelMenuOpened);
        }
        // Runs whatever the keyboard has pending on every pass, regardless of this binding's mask.
        executeBindingsOn(keyboard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case ignores the click while no model is set.
        switch(sourceId) {
            // Ids follow the order the listeners were created: 13 home, 14 movies, 15 series, 16
            // kids, 17 favorites, 18 leave.
            case 13: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Home sends movie_series, matching the type its focus listener reports.
                    model.onMenuClick("movie_series");
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // A click sends the same type string its entry reports on focus.
                    model.onMenuClick("movie");
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onMenuClick("series");
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onMenuClick("kids");
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onMenuClick("favorites");
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Leave only reports leave to the model; what leaving does is up to
                    // onMenuClick.
                    model.onMenuClick("leave");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): keyboard
        flag 2 (0x4L): model.menuOpened
        flag 3 (0x8L): null
    flag mapping end*/
}
