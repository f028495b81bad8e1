/*
 * Binds one category row: it shows the model's name in a TextView and exposes a HorizontalGridView
 * through the base class. setModel and model property changes set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits under the lock and pushes the current
 * name into the text view. The constructor calls invalidateAll, so the first binding pass always
 * runs.
 */
package com.example.boxapp_7.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

public class ItemCategoryMainListBindingImpl extends ItemCategoryMainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the grid view's id to slot 2 of the bindings array so mapBindings can find it by
        // id. The root at slot 0 and the text view at slot 1 are located without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalGridView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array indexed as described above. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. There is only one: the model, which
        // setModel registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.leanback.widget.HorizontalGridView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit 0x4 and
        // schedules a pass. The text is therefore set even if no model is ever assigned.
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
        // Any set bit, including 0x4 from invalidateAll, means a binding pass is still owed.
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
        // Any id other than BR.model returns false, which tells the caller this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel Model) {
        // Registers the model as observed field 0, so its property changes reach onFieldChange
        // with localFieldId 0.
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
        // Only local field 0 exists. Any other id returns false, and no rebind is requested for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel Model, int fieldId) {
        // BR._all is handled like replacing the whole model (0x1). Only BR.name marks model.name
        // (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        // Flags are read and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel model = mModel;

        // Mask 0x7 covers model, model.name and invalidate-all, so any dirty bit re-reads the
        // name. Example: a BR.name change sets 0x2, and 0x2 & 0x7 = 0x2, so getName() runs. With a
        // null model, modelName stays null and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.name
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
