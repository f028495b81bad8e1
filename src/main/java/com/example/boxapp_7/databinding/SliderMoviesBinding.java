/*
 * Gives the slider_movies layout a typed binding: the included favourite and play button bindings,
 * and three variables, a MainActivityModel, a MoviesActivityListener and a FavoriteButtonListener.
 * Each variable has an abstract setter, so the concrete subclass decides how the value is observed
 * and passed on, and a getter over its @Bindable field. Every static factory passes
 * R.layout.slider_movies to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data
 * binding library picks the concrete subclass for that layout id.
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
import com.example.boxapp_7.listener.FavoriteButtonListener;
import com.example.boxapp_7.listener.MoviesActivityListener;
import com.example.boxapp_7.models.activities.MainActivityModel;

/**
 * Binding for slider_movies: the movie header (logo, name, infos, description) with the watch and
 * favourite buttons.
 */
public abstract class SliderMoviesBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the subclass's slot array; each include keeps its own
     * bindings.
     */
    @NonNull
    public final BtnFavoriteBinding btnFavorite;
    @NonNull
    public final BtnPlayBinding btnPlay;

    @Bindable
    protected MainActivityModel mModel;
    @Bindable
    protected MoviesActivityListener mListener;
    @Bindable
    protected FavoriteButtonListener mFavoriteButtonListener;

    /**
     * Only the includes are stored here; all three variables start null until their setters are
     * called.
     */
    protected SliderMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BtnFavoriteBinding btnFavorite
        , BtnPlayBinding btnPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
        this.btnPlay = btnPlay;
    }

    /**
     * Abstract so the subclass can register observation of the model before storing it.
     */
    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    /**
     * Null is accepted by the annotation; the getter then returns null.
     */
    public abstract void setListener(@Nullable MoviesActivityListener Listener);

    @Nullable
    public MoviesActivityListener getListener() {
        return mListener;
    }

    /**
     * Kept apart from the movie listener, so favourite handling can be set or replaced on its own.
     */
    public abstract void setFavoriteButtonListener(@Nullable FavoriteButtonListener FavoriteButtonListener);

    @Nullable
    public FavoriteButtonListener getFavoriteButtonListener() {
        return mFavoriteButtonListener;
    }

    @NonNull
    public static SliderMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slider_movies, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static SliderMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SliderMoviesBinding>inflateInternal(inflater, R.layout.slider_movies, root, attachToRoot, component);
    }
    @NonNull
    public static SliderMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slider_movies, null, false, component)
     */
    @NonNull
    @Deprecated
    public static SliderMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SliderMoviesBinding>inflateInternal(inflater, R.layout.slider_movies, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from slider_movies, using the default component.
     */
    public static SliderMoviesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static SliderMoviesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a root inflated from slider_movies, since bind looks the binding
        // up for that layout id.
        return (SliderMoviesBinding)bind(component, view, R.layout.slider_movies);
    }
}
