/*
 * Keeps the movie header in step with a MainActivityModel and passes two listeners into the
 * included play and favourite button bindings. Setters and model property callbacks only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits and reads only the model properties whose bits are set. It writes them to the
 * image and three text views, then pushes the listeners into the includes and runs their pending
 * bindings. The two includes also share invalidation, pending checks and the lifecycle owner with
 * this binding.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.BR;

/**
 * Binds the header model to the movie header and hands the two listeners to the included buttons:
 * the MoviesActivityListener to btn_play and the FavoriteButtonListener to btn_favorite.
 */
public class SliderMoviesBindingImpl extends SliderMoviesBinding  {

    /**
     * Sized 8, the same count passed to mapBindings, so slots 0 to 7 cover the six tagged views
     * and the two includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button row in slot 5 includes btn_play and btn_favorite in slots 6 and 7, in the
        // order they appear in the row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"btn_play", "btn_favorite"},
            new int[] {6, 7},
            new int[] {com.example.boxapp_7.R.layout.btn_play, com.example.boxapp_7.R.layout.btn_favorite});
        // No view here is found by id; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public SliderMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 8 entries: views in slots 0 to 5
        // and the two include bindings in 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SliderMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 the model, 1 and 2 the two button includes.
        super(bindingComponent, root, 3
            , (com.example.boxapp_7.databinding.BtnFavoriteBinding) bindings[7]
            , (com.example.boxapp_7.databinding.BtnPlayBinding) bindings[6]
            );
        // Makes this binding the container of each include, so a rebind that either include
        // requests is forwarded to this binding.
        setContainedBinding(this.btnFavorite);
        setContainedBinding(this.btnPlay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind every view; see invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is flag 9, which is part of every test in
                // executeBindings. For example, 0x200 & 0x221 and 0x200 & 0x208 are both non-zero,
                // so the next pass refreshes all four model properties and both listeners.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own dirty state, so each is invalidated here.
        btnPlay.invalidateAll();
        btnFavorite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock; each include then answers for its own
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnPlay.hasPendingBindings()) {
            return true;
        }
        if (btnFavorite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a known id with a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.example.boxapp_7.models.activities.MainActivityModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.example.boxapp_7.listener.MoviesActivityListener) variable);
        }
        else if (BR.favoriteButtonListener == variableId) {
            setFavoriteButtonListener((com.example.boxapp_7.listener.FavoriteButtonListener) variable);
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
        // 0x1 is in every model-read mask, so a new model, even null, rewrites all four header
        // views on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.example.boxapp_7.listener.MoviesActivityListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 only matches the 0x208 test, so a new listener is pushed into btnPlay without
            // rereading the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setFavoriteButtonListener(@Nullable com.example.boxapp_7.listener.FavoriteButtonListener FavoriteButtonListener) {
        this.mFavoriteButtonListener = FavoriteButtonListener;
        synchronized(this) {
            // 0x10 only matches the 0x210 test, so only btnFavorite receives the new listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.favoriteButtonListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes, so views inside them observe with this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        btnPlay.setLifecycleOwner(lifecycleOwner);
        btnFavorite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 the model, 1 btnFavorite, 2 btnPlay. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
            case 1 :
                return onChangeBtnFavorite((com.example.boxapp_7.databinding.BtnFavoriteBinding) object, fieldId);
            case 2 :
                return onChangeBtnPlay((com.example.boxapp_7.databinding.BtnPlayBinding) object, fieldId);
        }
        return false;
    }
    // Maps the model's changed property id to its dirty flag.
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model, int fieldId) {
        // Returning true asks for a rebind; a property id not listed below returns false and sets
        // no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.logoCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nameCurrentStream) {
            synchronized(this) {
                    // Example: a name change sets 0x40. In executeBindings 0x40 & 0x241 is
                    // non-zero while 0x221, 0x281 and 0x301 give zero, so only the name is reread
                    // and only mboundView2 is set.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.infosCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnFavorite(com.example.boxapp_7.databinding.BtnFavoriteBinding BtnFavorite, int fieldId) {
        // No test in executeBindings reads 0x2; it only marks pending work, and the include
        // rebinds itself through executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPlay(com.example.boxapp_7.databinding.BtnPlayBinding BtnPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset in one locked step, so a change recorded while views are
        // being written survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and that value serves the whole pass.
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        com.example.boxapp_7.listener.MoviesActivityListener listener = mListener;
        com.example.boxapp_7.listener.FavoriteButtonListener favoriteButtonListener = mFavoriteButtonListener;
        // A string left null because its bit is clear is never written, since the setter below
        // tests the same mask; with a null model, the matching views receive null.
        java.lang.String modelLogoCurrentStream = null;
        java.lang.String modelNameCurrentStream = null;
        java.lang.String modelInfosCurrentStream = null;
        java.lang.String modelDescriptionCurrentStream = null;

        // 0x3e1 is every bit that needs the model read: the model itself, its four header
        // properties and a full invalidation.
        if ((dirtyFlags & 0x3e1L) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                    if (model != null) {
                        // read model.logoCurrentStream
                        modelLogoCurrentStream = model.getLogoCurrentStream();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (model != null) {
                        // read model.nameCurrentStream
                        modelNameCurrentStream = model.getNameCurrentStream();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.infosCurrentStream
                        modelInfosCurrentStream = model.getInfosCurrentStream();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.descriptionCurrentStream
                        modelDescriptionCurrentStream = model.getDescriptionCurrentStream();
                    }
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The logo has no placeholder: nothing shows until it loads.
            com.example.iptvsdk.utils.BindingUtils.loadImage(this.mboundView1, modelLogoCurrentStream, (android.graphics.drawable.Drawable) null, 0);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNameCurrentStream);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelInfosCurrentStream);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescriptionCurrentStream);
        }
        // 0x208: the watch listener was replaced or everything was invalidated.
        if ((dirtyFlags & 0x208L) != 0) {

            this.btnPlay.setListener(listener);
        }
        // 0x210: the favourite listener was replaced or everything was invalidated.
        if ((dirtyFlags & 0x210L) != 0) {

            this.btnFavorite.setFavoriteButtonListener(favoriteButtonListener);
        }
        // Includes run their pending bindings last, after the listener pushes above, so they bind
        // with the new listeners in this same pass.
        executeBindingsOn(btnPlay);
        executeBindingsOn(btnFavorite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): btnFavorite
        flag 2 (0x4L): btnPlay
        flag 3 (0x8L): listener
        flag 4 (0x10L): favoriteButtonListener
        flag 5 (0x20L): model.logoCurrentStream
        flag 6 (0x40L): model.nameCurrentStream
        flag 7 (0x80L): model.infosCurrentStream
        flag 8 (0x100L): model.descriptionCurrentStream
        flag 9 (0x200L): null
    flag mapping end*/
}
