/*
 * Keeps a bitmask of what changed since the last bind, and on each executeBindings pushes the
 * model into the four included bindings before running their own pending bindings. setModel, a
 * whole-object change in an observed slot, and invalidateAll set bits under the binding's own
 * lock. executeBindings swaps the mask to zero under that lock and works from its local copy, so
 * bits set during a bind wait for the next pass. Lifecycle owner, invalidation and pending-binding
 * checks are all forwarded to the includes.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

/**
 * Binds a MainActivityModel to the home screen: the model is handed to the header (bg, slider),
 * the menu and the leave modal, which observe it themselves. The content container is only
 * looked up.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes bg, slider, menu and modal_sair in slots 1 to 4, in the order they
        // appear under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bg", "slider", "menu", "modal_sair"},
            new int[] {1, 2, 3, 4},
            new int[] {com.example.boxapp_7.R.layout.bg, com.example.boxapp_7.R.layout.slider, com.example.boxapp_7.R.layout.menu, com.example.boxapp_7.R.layout.modal_sair});
        sViewsWithIds = new android.util.SparseIntArray();
        // content is found by its id and takes slot 5, after the root and the four includes.
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns six entries, one per slot, which the private
     * constructor casts into fields.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sIncludes and sViewsWithIds: root 0, bg 1, slider 2, menu 3, modal_sair 4 and
     * content 5. The super call reorders them into the parameter order bg, content, menu,
     * modalExists, slider.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots: the model and the four includes.
        super(bindingComponent, root, 5
            , (com.example.boxapp_7.databinding.BgBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.example.boxapp_7.databinding.MenuBinding) bindings[3]
            , (com.example.boxapp_7.databinding.ModalSairBinding) bindings[4]
            , (com.example.boxapp_7.databinding.SliderBinding) bindings[2]
            );
        // setContainedBinding makes this binding the container of each include, so their rebind
        // requests go through this binding.
        setContainedBinding(this.bg);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.menu);
        setContainedBinding(this.modalExists);
        setContainedBinding(this.slider);
        setRootTag(root);
        // invalidateAll runs last, once every field is assigned, because it dereferences all four
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x20 is in every mask executeBindings
                // tests and so stands for a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty state, so each is invalidated here.
        bg.invalidateAll();
        slider.invalidateAll();
        menu.invalidateAll();
        modalExists.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of work it finds: this binding's own bits first, then each
        // include in turn.
        if (bg.hasPendingBindings()) {
            return true;
        }
        if (slider.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        if (modalExists.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id, such as BR.listener, returns false and changes
        // nothing. A value of another type throws ClassCastException.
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
            // Bit 0x1 lets the next bind push the new model, null included, into every include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its observation follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bg.setLifecycleOwner(lifecycleOwner);
        slider.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
        modalExists.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slots 1 to 4 the includes; an unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
            case 1 :
                return onChangeBg((com.example.boxapp_7.databinding.BgBinding) object, fieldId);
            case 2 :
                return onChangeSlider((com.example.boxapp_7.databinding.SliderBinding) object, fieldId);
            case 3 :
                return onChangeMenu((com.example.boxapp_7.databinding.MenuBinding) object, fieldId);
            case 4 :
                return onChangeModalExists((com.example.boxapp_7.databinding.ModalSairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a single-property change
        // returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBg(com.example.boxapp_7.databinding.BgBinding Bg, int fieldId) {
        // An include firing BR._all sets 0x2, which lies outside the 0x21 mask, so the next bind
        // only runs bg's own pending bindings without pushing the model again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlider(com.example.boxapp_7.databinding.SliderBinding Slider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenu(com.example.boxapp_7.databinding.MenuBinding Menu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModalExists(com.example.boxapp_7.databinding.ModalSairBinding ModalExists, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is read and cleared in one locked step, so a setModel from another thread
            // lands either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;

        // The includes receive the model only when it is replaced or on a full bind. Property
        // changes reach them through their own observation.
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: after setModel(m) the mask is 0x1; 0x1 & 0x21 is nonzero, so all four
            // includes receive m in this order.
            this.bg.setModel(model);
            this.menu.setModel(model);
            this.modalExists.setModel(model);
            this.slider.setModel(model);
        }
        // Includes bind after the parent has passed down the model.
        executeBindingsOn(bg);
        executeBindingsOn(slider);
        executeBindingsOn(menu);
        executeBindingsOn(modalExists);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bg
        flag 2 (0x4L): slider
        flag 3 (0x8L): menu
        flag 4 (0x10L): modalExists
        flag 5 (0x20L): null
    flag mapping end*/
}
