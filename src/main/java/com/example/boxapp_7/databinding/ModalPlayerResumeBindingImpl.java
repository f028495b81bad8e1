/*
 * Wires the resume dialog's included yes and no buttons to a PlayerActivityModel through two click
 * callbacks, which read the model only when a click arrives. The two included bindings occupy
 * observed slots 0 and 1. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to them, so they rebind in step with this binding. The model itself is not observed:
 * setting it marks bit 0x4, and its only effect is through mModel, which the callbacks read.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.BR;

/**
 * Gives the resume dialog's two included buttons their clicks: yes resumes from the saved position
 * through model.continueWatching(), no closes the dialog and playback goes on from the start.
 */
public class ModalPlayerResumeBindingImpl extends ModalPlayerResumeBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button row in slot 1 includes btn_yes and btn_no in slots 2 and 3, in the order they
        // appear in the row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The names, slot indices and layout ids are matched by position, so the three arrays must
        // stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"btn_yes", "btn_no"},
            new int[] {2, 3},
            new int[] {com.example.boxapp_7.R.layout.btn_yes, com.example.boxapp_7.R.layout.btn_no});
        // Every slot comes from the layout's binding tags or from this include table; none is
        // found by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ModalPlayerResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the button row, and the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModalPlayerResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots, the two includes. The model is only read when a button is clicked, so
        // it is not observed.
        super(bindingComponent, root, 2
            , (com.example.boxapp_7.databinding.BtnNoBinding) bindings[3]
            , (com.example.boxapp_7.databinding.BtnYesBinding) bindings[2]
            );
        // Registering each child as contained means a rebind a child requests is routed through
        // this binding, which then executes the children itself.
        setContainedBinding(this.btnNo);
        setContainedBinding(this.btnYes);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners: source id 1 is yes, 2 is no.
        mCallback10 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 1);
        // These source ids are the values _internalCallbackOnClick switches on. Swapping 1 and 2
        // would swap what the two buttons do.
        mCallback11 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 2);
        // Because this override also invalidates both children, every binding in the dialog
        // applies on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the only bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty flags, so they have to be invalidated separately.
        btnYes.invalidateAll();
        btnNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog counts as pending while either included button still has changes it has not
        // applied.
        if (btnYes.hasPendingBindings()) {
            return true;
        }
        if (btnNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.model == variableId) {
            setModel((com.example.boxapp_7.models.activities.PlayerActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.boxapp_7.models.activities.PlayerActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings tests only 0x8, so a new model rewrites no view. It takes effect at
            // the next click, because both callbacks read mModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the children observe under the same lifecycle owner as this binding.
        btnYes.setLifecycleOwner(lifecycleOwner);
        btnNo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 belong to btnYes and btnNo, as in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnYes((com.example.boxapp_7.databinding.BtnYesBinding) object, fieldId);
            case 1 :
                return onChangeBtnNo((com.example.boxapp_7.databinding.BtnNoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnYes(com.example.boxapp_7.databinding.BtnYesBinding BtnYes, int fieldId) {
        // Only a whole-binding change of the child (BR._all) is tracked. The bit it sets keeps
        // hasPendingBindings true until the next pass, even though executeBindings does not test
        // it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnNo(com.example.boxapp_7.databinding.BtnNoBinding BtnNo, int fieldId) {
        // Same as for btnYes, using bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.PlayerActivityModel model = mModel;
        // The click listeners never change, so they are handed to the buttons only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // These set a variable on each child binding. The child applies it to its view when it
            // is executed just below.
            this.btnYes.setOnClick(mCallback10);
            this.btnNo.setOnClick(mCallback11);
        }
        // The children run after their listeners have been set, so the listeners reach the buttons
        // in the same pass.
        executeBindingsOn(btnYes);
        executeBindingsOn(btnNo);
    }
    // callback listener implementation
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor: 1 for yes, 2 for
        // no.
        switch(sourceId) {
            case 1: {
                com.example.boxapp_7.models.activities.PlayerActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // The saved-position resume is left to the model. A null model ignores the
                    // click.
                    model.continueWatching();
                }
                break;
            }
            case 2: {
                com.example.boxapp_7.models.activities.PlayerActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // The no button only sets the model's resume-dialog flag to false; it never
                    // calls continueWatching.
                    model.setShowResumeModal(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnYes
        flag 1 (0x2L): btnNo
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
