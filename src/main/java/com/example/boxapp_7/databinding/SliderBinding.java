/*
 * Gives the slider layout a typed binding with a single MainActivityModel variable and static
 * factories that inflate the layout or bind an inflated view. No views are exposed, so callers
 * change the header only by setting the model or by the model's own property notifications. Every
 * factory passes R.layout.slider to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for slider: logo, name, infos and description of the current stream in the home
 * header.
 */
public abstract class SliderBinding extends ViewDataBinding {
    @Bindable
    protected MainActivityModel mModel;

    protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the slot count reaches the base class: the layout exposes no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can move its observation to the new model before storing it.
     */
    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static SliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slider, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static SliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SliderBinding>inflateInternal(inflater, R.layout.slider, root, attachToRoot, component);
    }
    @NonNull
    public static SliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slider, null, false, component)
     */
    @NonNull
    @Deprecated
    public static SliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SliderBinding>inflateInternal(inflater, R.layout.slider, null, false, component);
    }
    public static SliderBinding bind(@NonNull View view) {
        // The view must be a root inflated from slider for the lookup by layout id to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static SliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SliderBinding)bind(component, view, R.layout.slider);
    }
}
