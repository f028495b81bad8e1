/*
 * Gives the scroll_episodios layout a typed binding whose only member is the HorizontalGridView,
 * plus static factories that inflate the layout or bind a view already inflated from it. No
 * variables or setters exist, so callers work with the grid directly through the episodios field.
 * Every factory delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.scroll_episodios, and the data binding library picks the concrete subclass for that
 * layout id.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.example.boxapp_7.R;

/**
 * Binding for scroll_episodios: the episode row of the series screen. It declares no variables.
 */
public abstract class ScrollEpisodiosBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view found by the grid's id; final, so it refers to the
     * same view for the binding's lifetime.
     */
    @NonNull
    public final HorizontalGridView episodios;

    protected ScrollEpisodiosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalGridView episodios
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodios = episodios;
    }

    @NonNull
    public static ScrollEpisodiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.scroll_episodios, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ScrollEpisodiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScrollEpisodiosBinding>inflateInternal(inflater, R.layout.scroll_episodios, root, attachToRoot, component);
    }
    @NonNull
    public static ScrollEpisodiosBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no container layout params until the caller
        // adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.scroll_episodios, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ScrollEpisodiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScrollEpisodiosBinding>inflateInternal(inflater, R.layout.scroll_episodios, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from scroll_episodios, using the default component.
     */
    public static ScrollEpisodiosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ScrollEpisodiosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a root inflated from scroll_episodios, since bind looks the
        // binding up for that layout id.
        return (ScrollEpisodiosBinding)bind(component, view, R.layout.scroll_episodios);
    }
}
