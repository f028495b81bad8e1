package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.BR;

/**
 * Binds a FavoriteButtonListener to the favourite button. A click on the root comes back through
 * _internalCallbackOnClick and calls favorite().
 */
public class BtnFavoriteBindingImpl extends BtnFavoriteBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is the only slot: it is found by its layout tag, not by id.
        sViewsWithIds = null;
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public BtnFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BtnFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots: the listener is a plain object, read when the click happens.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnFavorite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.favoriteButtonListener == variableId) {
            setFavoriteButtonListener((com.example.boxapp_7.listener.FavoriteButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteButtonListener(@Nullable com.example.boxapp_7.listener.FavoriteButtonListener FavoriteButtonListener) {
        this.mFavoriteButtonListener = FavoriteButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteButtonListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.listener.FavoriteButtonListener favoriteButtonListener = mFavoriteButtonListener;
        // The click listener is fixed, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFavorite.setOnClickListener(mCallback13);
        }
    }
    // callback listener implementation
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; a null listener ignores the click.
        com.example.boxapp_7.listener.FavoriteButtonListener favoriteButtonListener = mFavoriteButtonListener;
        // inlined boolean for listener null check
        boolean favoriteButtonListenerJavaLangObjectNull = false;
        // inlined listener null check
        favoriteButtonListenerJavaLangObjectNull = (favoriteButtonListener) != (null);
        if (favoriteButtonListenerJavaLangObjectNull) {


            favoriteButtonListener.favorite();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteButtonListener
        flag 1 (0x2L): null
    flag mapping end*/
}
