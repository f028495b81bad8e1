/*
 * Keeps the series header in step with a SeriesActivityModel and passes the favourite listener to
 * the btn_favorite include. Setters and model property callbacks only OR bits into mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears the bits, pushes the
 * listener if its bit is set, and reads only the model properties whose bits are set. It writes
 * those to the logo and three text views, then runs the include's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are shared with the include.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

/**
 * Binds a SeriesActivityModel to the series header and hands the favourite listener to the included
 * btn_favorite. The season row is only looked up; SeriesActivity gives it its adapter.
 */
public class SliderSeriesBindingImpl extends SliderSeriesBinding  {

    /**
     * Seven slots in all: views 0 to 4, the include in 5, the season grid in 6. The 7 given to
     * mapBindings must match.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes btn_favorite in slot 5. The season grid is found by id into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"btn_favorite"},
            new int[] {5},
            new int[] {com.example.boxapp_7.R.layout.btn_favorite});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seasons, 6);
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

    public SliderSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-entry array once; slot 6 comes from the id map, not from a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SliderSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 the model, 1 the favourite button include.
        super(bindingComponent, root, 2
            , (com.example.boxapp_7.databinding.BtnFavoriteBinding) bindings[5]
            , (androidx.leanback.widget.HorizontalGridView) bindings[6]
            );
        // Makes this binding the include's container, so a rebind the include requests is
        // forwarded here.
        setContainedBinding(this.btnFavoriteLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used; seasons gets no such step because it was
        // found by its id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7 (0x80), which every mask in executeBindings includes. Since
                // 0x80 & 0x89 and 0x80 & 0x84 are non-zero, the next pass reads all four
                // properties and pushes the listener.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        btnFavoriteLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own bits come first; the include then decides for itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnFavoriteLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.example.boxapp_7.models.activities.SeriesActivityModel) variable);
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
    public void setModel(@Nullable com.example.boxapp_7.models.activities.SeriesActivityModel Model) {
        // Moves observation in slot 0 to the new model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 sits in all four model-read masks, so a new model, or null, rewrites every
            // header view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setFavoriteButtonListener(@Nullable com.example.boxapp_7.listener.FavoriteButtonListener FavoriteButtonListener) {
        this.mFavoriteButtonListener = FavoriteButtonListener;
        synchronized(this) {
            // 0x4 only matches the 0x84 test, so a listener change does not reread the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.favoriteButtonListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner.
        btnFavoriteLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 the include; other ids give no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.SeriesActivityModel) object, fieldId);
            case 1 :
                return onChangeBtnFavoriteLayout((com.example.boxapp_7.databinding.BtnFavoriteBinding) object, fieldId);
        }
        return false;
    }
    // Maps the model's changed property id to its dirty flag.
    private boolean onChangeModel(com.example.boxapp_7.models.activities.SeriesActivityModel Model, int fieldId) {
        // Returning true asks for a rebind; an unlisted property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.logoCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.nameCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.infosCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionCurrentStream) {
            synchronized(this) {
                    // Example: a description change sets 0x40. Then 0x40 & 0xc1 is non-zero while
                    // 0x40 & 0x89, 0x91 and 0xa1 are zero, so only the description is read and
                    // only mboundView4 is set.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnFavoriteLayout(com.example.boxapp_7.databinding.BtnFavoriteBinding BtnFavoriteLayout, int fieldId) {
        // No mask below tests 0x2; the include rebinds itself through executeBindingsOn.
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
        long dirtyFlags = 0;
        // Read and reset in one locked step, so bits set while views are being written stay for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once; the pass uses these values throughout.
        com.example.boxapp_7.models.activities.SeriesActivityModel model = mModel;
        com.example.boxapp_7.listener.FavoriteButtonListener favoriteButtonListener = mFavoriteButtonListener;
        // A string stays null when its bit is clear or the model is null. It is written only in
        // the second case, because the setters below test the same masks.
        java.lang.String modelLogoCurrentStream = null;
        java.lang.String modelNameCurrentStream = null;
        java.lang.String modelInfosCurrentStream = null;
        java.lang.String modelDescriptionCurrentStream = null;

        // 0xf9 is every bit that needs the model read: the model itself, its four header
        // properties and a full invalidation.
        if ((dirtyFlags & 0xf9L) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.logoCurrentStream
                        modelLogoCurrentStream = model.getLogoCurrentStream();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.nameCurrentStream
                        modelNameCurrentStream = model.getNameCurrentStream();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.infosCurrentStream
                        modelInfosCurrentStream = model.getInfosCurrentStream();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.descriptionCurrentStream
                        modelDescriptionCurrentStream = model.getDescriptionCurrentStream();
                    }
            }
        }
        // 0x84 means the favourite listener was replaced or everything was invalidated.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnFavoriteLayout.setFavoriteButtonListener(favoriteButtonListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The logo has no placeholder: nothing shows until it loads.
            com.example.iptvsdk.utils.BindingUtils.loadImage(this.mboundView1, modelLogoCurrentStream, (android.graphics.drawable.Drawable) null, 0);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNameCurrentStream);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelInfosCurrentStream);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescriptionCurrentStream);
        }
        // The include runs last, after it has been given the listener above.
        executeBindingsOn(btnFavoriteLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): btnFavoriteLayout
        flag 2 (0x4L): favoriteButtonListener
        flag 3 (0x8L): model.logoCurrentStream
        flag 4 (0x10L): model.nameCurrentStream
        flag 5 (0x20L): model.infosCurrentStream
        flag 6 (0x40L): model.descriptionCurrentStream
        flag 7 (0x80L): null
    flag mapping end*/
}
