/*
 * Gives typed access to the views of the thumb_episodios layout and holds the episode model and
 * series listener that the layout's expressions read. Callers get an instance from an inflate
 * overload or from bind on a view already inflated from that layout. Every path ends in
 * ViewDataBinding with R.layout.thumb_episodios, and the overloads without a component fill in
 * DataBindingUtil's default component. After that, setModel and setListener supply the data, and
 * the getters return mModel and mListener, which stay null until something assigns them.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.listener.SeriesActivityListener;

import com.example.iptvsdk.ui.series_details.EpisodeModel;

/**
 * Binding for thumb_episodios: one episode of the series screen's episode row. The inner
 * container is the focusable part whose click reaches SeriesActivityListener.watch.
 */
public abstract class ThumbEpisodiosBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final TextView textView;

    @Bindable
    protected EpisodeModel mModel;
    @Bindable
    protected SeriesActivityListener mListener;

    protected ThumbEpisodiosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView8
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are handed in by whoever constructs the binding and are final, so they point
        // at the same views for the binding's whole life.
        this.imageView8 = imageView8;
        this.textView = textView;
    }

    /**
     * Left abstract, so how a new model reaches the views is up to the subclass; getModel only
     * reads mModel.
     */
    public abstract void setModel(@Nullable EpisodeModel Model);

    @Nullable
    public EpisodeModel getModel() {
        return mModel;
    }

    public abstract void setListener(@Nullable SeriesActivityListener Listener);

    @Nullable
    public SeriesActivityListener getListener() {
        return mListener;
    }

    @NonNull
    public static ThumbEpisodiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.thumb_episodios, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ThumbEpisodiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThumbEpisodiosBinding>inflateInternal(inflater, R.layout.thumb_episodios, root, attachToRoot, component);
    }
    @NonNull
    public static ThumbEpisodiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.thumb_episodios, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ThumbEpisodiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, so the caller
        // must add getRoot() to a view group itself.
        return ViewDataBinding.<ThumbEpisodiosBinding>inflateInternal(inflater, R.layout.thumb_episodios, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from thumb_episodios, using the default component.
     */
    public static ThumbEpisodiosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ThumbEpisodiosBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create, and the cast holds only for
        // a view inflated from thumb_episodios.
        return (ThumbEpisodiosBinding)bind(component, view, R.layout.thumb_episodios);
    }
}
