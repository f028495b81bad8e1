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

import com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel;

/**
 * Binding for item_stream_main_list: one poster of a stream row. The focusable root takes the
 * clicks and focus listeners the callers set. It exposes no views.
 */
public abstract class ItemStreamMainListBinding extends ViewDataBinding {

    @Bindable
    protected ListStreamsModel mModel;

    protected ItemStreamMainListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable ListStreamsModel Model);

    @Nullable
    public ListStreamsModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemStreamMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_stream_main_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemStreamMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStreamMainListBinding>inflateInternal(inflater, R.layout.item_stream_main_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStreamMainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_stream_main_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemStreamMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStreamMainListBinding>inflateInternal(inflater, R.layout.item_stream_main_list, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from item_stream_main_list, using the default component.
     */
    public static ItemStreamMainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemStreamMainListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStreamMainListBinding)bind(component, view, R.layout.item_stream_main_list);
    }
}
