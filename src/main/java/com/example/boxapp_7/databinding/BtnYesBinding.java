/*
 * Declares the typed handle for the btn_yes layout: inflate and bind entry points keyed to
 * R.layout.btn_yes, the button view itself, and a bindable click-listener slot. Callers set
 * onClick, either directly or through the including layout's variable. BtnYesBindingImpl then
 * applies it to btnYes on the next binding pass.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;

/**
 * Binding for btn_yes: the "yes" button; the including layout gives its click as onClick.
 */
public abstract class BtnYesBinding extends ViewDataBinding {
    /**
     * The layout's root TextView, taken from binding slot 0; the click listener is attached to
     * this same view.
     */
    @NonNull
    public final TextView btnYes;

    /**
     * Last listener given to setOnClick, possibly null; a null listener clears any listener on the
     * button at the next pass.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    protected BtnYesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYes = btnYes;
    }

    /**
     * Besides storing the listener, the implementation notifies property callbacks registered on
     * this binding with BR.onClick and requests a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static BtnYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_yes, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BtnYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BtnYesBinding>inflateInternal(inflater, R.layout.btn_yes, root, attachToRoot, component);
    }
    @NonNull
    public static BtnYesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_yes, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BtnYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BtnYesBinding>inflateInternal(inflater, R.layout.btn_yes, null, false, component);
    }
    /**
     * Uses the default component, the same one the inflate overloads use when no component is
     * given.
     */
    public static BtnYesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BtnYesBinding bind(@NonNull View view, @Nullable Object component) {
        return (BtnYesBinding)bind(component, view, R.layout.btn_yes);
    }
}
