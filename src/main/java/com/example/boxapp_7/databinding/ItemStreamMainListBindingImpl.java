/*
 * Binds one stream row by loading the model's image URL into an ImageView with a placeholder
 * drawable. setModel and model property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits and calls BindingUtils.loadImage. The constructor
 * calls invalidateAll, so an initial load always happens.
 */
package com.example.boxapp_7.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

public class ItemStreamMainListBindingImpl extends ItemStreamMainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Both the root and the image view are located by mapBindings
        // into slots 0 and 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemStreamMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a two-slot array: slot 0 is the ConstraintLayout root and slot 1 is the
        // ImageView. The private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStreamMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model. The base class takes no views, so the image view is
        // held here in mboundView1.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x4 and schedules the first pass, which loads the
        // placeholder or image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means at least one of model, model.image or invalidate-all still awaits
        // a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except BR.model, so unknown variables are reported rather than
        // set.
        if (BR.model == variableId) {
            setModel((com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel Model) {
        // Observes the model as local field 0. Its property notifications then arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches only field 0 to onChangeModel. Other ids change no flags and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel Model, int fieldId) {
        // BR._all is handled like replacing the model (0x1). Only BR.image marks model.image (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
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
        // Taking and zeroing the flags under the lock keeps later changes from being lost. They
        // mark bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel model = mModel;

        // Mask 0x7 covers every flag, so any change re-reads getImage(). A null model leaves
        // modelImage null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass with the current URL, which may be null. The placeholder
            // drawable is resolved from the image view's own context each time.
            com.example.iptvsdk.utils.BindingUtils.loadImage(this.mboundView1, modelImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.placeholder_vod), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.image
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
