/*
 * Pushes four string properties of a MainActivityModel into the home header views through a
 * dirty-flag bitmask. setModel and property notifications from the model set bits in mDirtyFlags.
 * executeBindings takes and clears the mask under the lock, reads from the model only the
 * properties whose own bit, the model bit or the full-invalidation bit is set, and writes each to
 * its view. The logo goes through BindingUtils.loadImage and the three texts through
 * TextViewBindingAdapter.setText.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.BR;

/**
 * Binds the current stream of a MainActivityModel to the home header: logo, name, infos and
 * description.
 */
public class SliderBindingImpl extends SliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id alone: all five views are the root or carry an
        // expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Per the writes in executeBindings: view 1 is the logo, 2 the name, 3 the infos and 4 the
     * description.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that let mapBindings find the views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so that the first pass reads all four properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit and is in every per-view mask, so all four
                // views are rewritten.
                mDirtyFlags = 0x20L;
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
        // Only BR.model is accepted; other ids return false.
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
            // The model bit 0x1 is in every mask, so a new model refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
        }
        return false;
    }
    // Maps the model's changed property id to its dirty flag.
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model, int fieldId) {
        // BR._all sets the model bit, so all four properties are read again, not just one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.logoCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nameCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.infosCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionCurrentStream) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so notifications during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        java.lang.String modelLogoCurrentStream = null;
        java.lang.String modelNameCurrentStream = null;
        java.lang.String modelInfosCurrentStream = null;
        java.lang.String modelDescriptionCurrentStream = null;

        // 0x3f is every bit: the model, its four header properties and a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the model bit 0x1 plus the full bit 0x20 plus one property bit: 0x23
            // logo, 0x25 name, 0x29 infos, 0x31 description. A notification for nameCurrentStream
            // alone sets 0x4; 0x4 & 0x25 is non-zero while the other masks give 0, so only the
            // name is read and written.
            if ((dirtyFlags & 0x23L) != 0) {

                    // With no model the value stays null, and null is what is written to the view.
                    if (model != null) {
                        // read model.logoCurrentStream
                        modelLogoCurrentStream = model.getLogoCurrentStream();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.nameCurrentStream
                        modelNameCurrentStream = model.getNameCurrentStream();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.infosCurrentStream
                        modelInfosCurrentStream = model.getInfosCurrentStream();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.descriptionCurrentStream
                        modelDescriptionCurrentStream = model.getDescriptionCurrentStream();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The logo has no placeholder: nothing shows until it loads.
            com.example.iptvsdk.utils.BindingUtils.loadImage(this.mboundView1, modelLogoCurrentStream, (android.graphics.drawable.Drawable) null, 0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The same mask as the read, so a text is written only in passes where it was read
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNameCurrentStream);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelInfosCurrentStream);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescriptionCurrentStream);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.logoCurrentStream
        flag 2 (0x4L): model.nameCurrentStream
        flag 3 (0x8L): model.infosCurrentStream
        flag 4 (0x10L): model.descriptionCurrentStream
        flag 5 (0x20L): null
    flag mapping end*/
}
