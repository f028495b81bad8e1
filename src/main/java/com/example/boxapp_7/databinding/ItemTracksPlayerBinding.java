/*
 * Ties the item_tracks_player layout to an ItemTracksPlayerModel. The abstract class holds the
 * layout's single TextView and the model field, and a subclass supplies setModel and the
 * rebinding. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_tracks_player. The overloads without a component pass DataBindingUtil's default
 * one.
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
import com.example.boxapp_7.models.adapters.ItemTracksPlayerModel;

/**
 * Binding for item_tracks_player: one audio, video or subtitle track of the player's track lists.
 */
public abstract class ItemTracksPlayerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; callers reach the row's text through it.
     */
    @NonNull
    public final TextView textView28;

    /**
     * Null until setModel runs; getModel returns whatever was last stored here, including null.
     */
    @Bindable
    protected ItemTracksPlayerModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
     * ViewDataBinding.
     */
    protected ItemTracksPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView28
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView28 = textView28;
    }

    public abstract void setModel(@Nullable ItemTracksPlayerModel Model);

    @Nullable
    public ItemTracksPlayerModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemTracksPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tracks_player, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemTracksPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; either way the returned
        // binding belongs to that view.
        return ViewDataBinding.<ItemTracksPlayerBinding>inflateInternal(inflater, R.layout.item_tracks_player, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTracksPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tracks_player, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemTracksPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created without layout params from a container.
        return ViewDataBinding.<ItemTracksPlayerBinding>inflateInternal(inflater, R.layout.item_tracks_player, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from item_tracks_player, using the default component.
     */
    public static ItemTracksPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemTracksPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTracksPlayerBinding)bind(component, view, R.layout.item_tracks_player);
    }
}
