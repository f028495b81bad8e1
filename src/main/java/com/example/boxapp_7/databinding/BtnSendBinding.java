package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;

/**
 * Binding for btn_send: a plain send button. It declares no variables and exposes no views.
 */
public abstract class BtnSendBinding extends ViewDataBinding {

    protected BtnSendBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BtnSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_send, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BtnSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BtnSendBinding>inflateInternal(inflater, R.layout.btn_send, root, attachToRoot, component);
    }
    @NonNull
    public static BtnSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_send, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BtnSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BtnSendBinding>inflateInternal(inflater, R.layout.btn_send, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from btn_send, using the default component.
     */
    public static BtnSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BtnSendBinding bind(@NonNull View view, @Nullable Object component) {
        return (BtnSendBinding)bind(component, view, R.layout.btn_send);
    }
}
