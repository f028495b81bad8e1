/*
 * Wires a MainActivityModel into the leave dialog through a dirty-flag bitmask. setModel, property
 * notifications from the model (registration slot 0) and changes in the two included buttons set
 * bits, and executeBindings takes and clears the mask under the lock and updates only the views
 * those bits cover. The root's visibility follows model.showLeaveModal. Two fixed click listeners
 * are created once and handed to the included buttons, and their clicks come back through
 * _internalCallbackOnClick with source ids 1 and 2. invalidateAll also invalidates both includes,
 * so a full redraw covers them in the same pass.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.BR;

/**
 * Binds a MainActivityModel to the leave dialog: shown while model.showLeaveModal, "no" hides it
 * and "yes" calls model.closeApp(). With no model the dialog stays hidden.
 */
public class ModalSairBindingImpl extends ModalSairBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    /**
     * Sized 4 to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button row in slot 1 includes btn_no and btn_yes in slots 2 and 3, in the order
        // they appear in the row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"btn_no", "btn_yes"},
            new int[] {2, 3},
            new int[] {com.example.boxapp_7.R.layout.btn_no, com.example.boxapp_7.R.layout.btn_yes});
        // Null because every view reached is either bound by an expression or hosts an include, so
        // none is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The button row is held only so that its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is given to btnNo and mCallback2 to btnYes; the numbers 1 and 2 passed at
     * creation are the sourceId values switched on in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ModalSairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 4 by slot index: 0 the root,
        // 1 the row, 2 and 3 the include bindings, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModalSairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 the model, 1 and 2 the two button includes.
        super(bindingComponent, root, 3
            , (com.example.boxapp_7.databinding.BtnNoBinding) bindings[2]
            , (com.example.boxapp_7.databinding.BtnYesBinding) bindings[3]
            );
        // Makes this binding the parent of each include, so their rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.btnNo);
        setContainedBinding(this.btnYes);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags that let mapBindings find these views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 2);
        // Starts from a full invalidation so that the first pass sets both listeners and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit: only it triggers the listener assignment, and
                // it is part of mask 0x19 so visibility is recomputed too.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own flags, so they have to be invalidated separately.
        btnNo.invalidateAll();
        btnYes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding or either include still has work to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnNo.hasPendingBindings()) {
            return true;
        }
        if (btnYes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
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
        // Observers of this binding's model property hear of the new value before the rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner, so their observation starts and stops with
        // this binding.
        btnNo.setLifecycleOwner(lifecycleOwner);
        btnYes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 the model, 1 and 2 the includes; returning true
        // makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
            case 1 :
                return onChangeBtnNo((com.example.boxapp_7.databinding.BtnNoBinding) object, fieldId);
            case 2 :
                return onChangeBtnYes((com.example.boxapp_7.databinding.BtnYesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model, int fieldId) {
        // BR._all means any property may have changed, so the whole-model bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showLeaveModal
        else if (fieldId == BR.showLeaveModal) {
            // Bit 0x8 is in mask 0x19, so only the visibility is recomputed; the listeners are not
            // set again.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnNo(com.example.boxapp_7.databinding.BtnNoBinding BtnNo, int fieldId) {
        // Bit 0x2 only marks this binding as pending; the include redraws itself in
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnYes(com.example.boxapp_7.databinding.BtnYesBinding BtnYes, int fieldId) {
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
        // The mask is copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        boolean modelShowLeaveModal = false;
        int modelShowLeaveModalViewVISIBLEViewGONE = 0;

        // Mask 0x19 is 0x1 (model), 0x8 (showLeaveModal) and 0x10 (full invalidation). After
        // setModel the flags are 0x1, and 0x1 & 0x19 is non-zero, so the visibility is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

                // With no model, modelShowLeaveModal stays false and the dialog gets GONE.
                if (model != null) {
                    // read model.showLeaveModal
                    modelShowLeaveModal = model.getShowLeaveModal();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(modelShowLeaveModal) {
                        // Bits 0x40 and 0x20 record which branch of the ternary was taken; no
                        // later test in this method reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.showLeaveModal ? View.VISIBLE : View.GONE
                modelShowLeaveModalViewVISIBLEViewGONE = ((modelShowLeaveModal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listeners never change, so they are passed only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNo.setOnClick(mCallback1);
            this.btnYes.setOnClick(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE rather than INVISIBLE, so the hidden dialog takes no layout space.
            this.mboundView0.setVisibility(modelShowLeaveModalViewVISIBLEViewGONE);
        }
        // Each include applies its own pending work in this same pass, after the listeners have
        // been given to it.
        executeBindingsOn(btnNo);
        executeBindingsOn(btnYes);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case ignores the click while no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // If the model then notifies BR.showLeaveModal, onChangeModel sets bit 0x8 and
                    // the next pass hides the root.
                    model.setShowLeaveModal(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // The binding does nothing else on yes; what closing means is up to the model.
                    model.closeApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): btnNo
        flag 2 (0x4L): btnYes
        flag 3 (0x8L): model.showLeaveModal
        flag 4 (0x10L): null
        flag 5 (0x20L): model.showLeaveModal ? View.VISIBLE : View.GONE is false
        flag 6 (0x40L): model.showLeaveModal ? View.VISIBLE : View.GONE is true
    flag mapping end*/
}
