package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.listener.FavoriteButtonListener;

/**
 * Binding for btn_favorite: the favourite button of the details screens. Its root is the button;
 * callers mark it selected while the title is a favourite.
 */
public abstract class BtnFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnFavorite;

    @Bindable
    protected FavoriteButtonListener mFavoriteButtonListener;

    protected BtnFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnFavorite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
    }

    public abstract void setFavoriteButtonListener(@Nullable FavoriteButtonListener FavoriteButtonListener);

    @Nullable
    public FavoriteButtonListener getFavoriteButtonListener() {
        return mFavoriteButtonListener;
    }

    @NonNull
    public static BtnFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_favorite, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BtnFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BtnFavoriteBinding>inflateInternal(inflater, R.layout.btn_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static BtnFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_favorite, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BtnFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BtnFavoriteBinding>inflateInternal(inflater, R.layout.btn_favorite, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from btn_favorite, using the default component.
     */
    public static BtnFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BtnFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (BtnFavoriteBinding)bind(component, view, R.layout.btn_favorite);
    }
}
