/*
 * Declares the typed handle for btn_play. Its root layout is exposed as btnPlay, and its one
 * bindable variable is a MoviesActivityListener that a concrete subclass stores when it implements
 * setListener. The inflate and bind methods create or wrap the layout through ViewDataBinding, and
 * the shorter overloads use DataBindingUtil.getDefaultComponent(). Callers inflate or bind first
 * and then set the listener.
 */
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
import com.example.boxapp_7.listener.MoviesActivityListener;

/**
 * Binding for btn_play: the watch button of the movie details screen.
 */
public abstract class BtnPlayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnPlay;

    /**
     * Starts null, and getListener returns it as it stands.
     */
    @Bindable
    protected MoviesActivityListener mListener;

    /**
     * Only stores the located view; the slot count goes to ViewDataBinding, which sizes its field
     * observers by it.
     */
    protected BtnPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
    }

    public abstract void setListener(@Nullable MoviesActivityListener Listener);

    @Nullable
    public MoviesActivityListener getListener() {
        return mListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds
     * getRoot() to a parent itself.
     */
    @NonNull
    public static BtnPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_play, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BtnPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BtnPlayBinding>inflateInternal(inflater, R.layout.btn_play, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no layout parameters come from a container.
     */
    @NonNull
    public static BtnPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_play, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BtnPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated tree is not attached anywhere.
        return ViewDataBinding.<BtnPlayBinding>inflateInternal(inflater, R.layout.btn_play, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from btn_play, using the default component.
     */
    public static BtnPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BtnPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for btn_play on the view; the cast narrows the result to this
        // type.
        return (BtnPlayBinding)bind(component, view, R.layout.btn_play);
    }
}
