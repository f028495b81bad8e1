/*
 * Declares typed references to the views of activity_main and a model slot, plus static factories
 * that inflate or bind that layout. Every factory resolves to ViewDataBinding.inflateInternal or
 * the library bind call with R.layout.activity_main. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setModel, while getModel only reads the field that subclass writes.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.models.activities.MainActivityModel;

/**
 * Binding for activity_main: the details header (bg, slider), the content container, the menu
 * with its keyboard and the leave modal, all driven by one MainActivityModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BgBinding bg;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final MenuBinding menu;
    @NonNull
    public final ModalSairBinding modalExists;
    @NonNull
    public final SliderBinding slider;

    @Bindable
    protected MainActivityModel mModel;

    /**
     * Views arrive in alphabetical order of field name, not in layout order, so a subclass must
     * pass them in exactly this order or the includes land in the wrong fields. _localFieldCount
     * is the number of observed slots the base class reserves.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BgBinding bg
        , FrameLayout content
        , MenuBinding menu
        , ModalSairBinding modalExists
        , SliderBinding slider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.content = content;
        this.menu = menu;
        this.modalExists = modalExists;
        this.slider = slider;
    }

    /**
     * Implementations store the model, move observation to it and schedule a rebind; null is
     * accepted and leaves the includes with a null model after the next bind.
     */
    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; with a null root the tree
        // is returned detached whatever attachToRoot says.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_main layout, and the library's result is cast
        // to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
