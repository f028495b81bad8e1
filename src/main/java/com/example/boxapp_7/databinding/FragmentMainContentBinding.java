/*
 * Declares the typed handle for fragment_main_content. Static inflate and bind methods resolve
 * R.layout.fragment_main_content through ViewDataBinding and return this type, and a public field
 * references the layout's VerticalGridView. The layout declares no variables, so callers use the
 * binding to reach the grid and the root after inflating.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.example.boxapp_7.R;

/**
 * Binding for fragment_main_content: the vertical list of category rows. No variables.
 */
public abstract class FragmentMainContentBinding extends ViewDataBinding {
    /**
     * Found through R.id.verticalGridView and placed at binding slot 1 by
     * FragmentMainContentBindingImpl, which passes it in here.
     */
    @NonNull
    public final VerticalGridView verticalGridView;

    protected FragmentMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerticalGridView verticalGridView
    ) {
        // The local field count is passed through unchanged; the implementation gives 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.verticalGridView = verticalGridView;
    }

    @NonNull
    public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated tree is
        // added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_content, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainContentBinding>inflateInternal(inflater, R.layout.fragment_main_content, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_content, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainContentBinding>inflateInternal(inflater, R.layout.fragment_main_content, null, false, component);
    }
    public static FragmentMainContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentMainContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainContentBinding)bind(component, view, R.layout.fragment_main_content);
    }
}
