/*
 * Declares the typed handle for the bg layout, whose only bindable variable is a MainActivityModel
 * that a concrete subclass stores when it implements setModel. The static inflate and bind methods
 * create or wrap the layout through ViewDataBinding, and the shorter overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.models.activities.MainActivityModel;

/**
 * Binding for bg: the backdrop image of the current stream behind the details header.
 */
public abstract class BgBinding extends ViewDataBinding {
    /**
     * Starts null, and getModel returns it as it stands.
     */
    @Bindable
    protected MainActivityModel mModel;

    /**
     * No views are exposed as fields; the subclass keeps the views it writes to.
     */
    protected BgBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds
     * getRoot() to a parent itself.
     */
    @NonNull
    public static BgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bg, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BgBinding>inflateInternal(inflater, R.layout.bg, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no layout parameters come from a container.
     */
    @NonNull
    public static BgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bg, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BgBinding>inflateInternal(inflater, R.layout.bg, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from the bg layout.
     */
    public static BgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BgBinding bind(@NonNull View view, @Nullable Object component) {
        return (BgBinding)bind(component, view, R.layout.bg);
    }
}
