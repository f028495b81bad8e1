/*
 * Shows the current stream's image from a MainActivityModel in the layout's image view, passing a
 * placeholder drawable along with it. setModel moves observation to the new model and sets flag
 * 0x1. When the observed model reports that imageCurrentStream or all of its properties changed,
 * onChangeModel sets a flag and the base class schedules a rebind. executeBindings then takes and
 * clears the flags under the lock, reads the URL and hands it to BindingUtils.loadImage.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

/**
 * Binds the backdrop image of a MainActivityModel's current stream behind the details header.
 */
public class BgBindingImpl extends BgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so neither is looked up by id: the root is slot 0 and the
        // image is slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: the model.
        super(bindingComponent, root, 1
            );
        // The setTag(null) calls clear the tags that mapBindings used to find these views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Schedules the first pass, so loadImage runs once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; it falls inside the 0x7 mask, so the image is
                // bound again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.model is accepted, and any other id makes the method return false.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, and then a rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, and it is the one that setModel registers.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model, int fieldId) {
        // A change to all properties sets the model flag. Returning true makes the base class
        // request a rebind, while returning false for any other property skips it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageCurrentStream) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        java.lang.String modelImageCurrentStream = null;

        // 0x7 covers a new model, a changed imageCurrentStream and a full invalidation. Example:
        // the model fires imageCurrentStream, the flags become 0x2, 0x2 & 0x7 is nonzero, and the
        // image is reloaded.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the URL stays null, and loadImage is still called with it.
                if (model != null) {
                    // read model.imageCurrentStream
                    modelImageCurrentStream = model.getImageCurrentStream();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder is resolved from the image view's context on every pass that reaches
            // this line.
            com.example.iptvsdk.utils.BindingUtils.loadImage(this.mboundView1, modelImageCurrentStream, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.placeholder_vod), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.imageCurrentStream
        flag 2 (0x4L): null
    flag mapping end*/
}
