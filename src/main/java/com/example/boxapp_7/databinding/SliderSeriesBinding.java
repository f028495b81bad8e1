/*
 * Declares the typed handle for the slider_series layout. The favourite-button include and the
 * season grid are final fields, filled once by the constructor. The model and the favourite
 * listener are bindable fields that only the subclass setters write. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.slider_series; the
 * overloads without a component use DataBindingUtil's default one.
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
import androidx.leanback.widget.HorizontalGridView;

import com.example.boxapp_7.R;
import com.example.boxapp_7.listener.FavoriteButtonListener;
import com.example.boxapp_7.models.activities.SeriesActivityModel;

/**
 * Binding for slider_series: the series header (logo, name, infos, description), the favourite
 * button and the season buttons row.
 */
public abstract class SliderSeriesBinding extends ViewDataBinding {

    @NonNull
    public final BtnFavoriteBinding btnFavoriteLayout;
    @NonNull
    public final HorizontalGridView seasons;

    /**
     * Written by the subclass setModel; getModel returns it as last set, or null before any set.
     */
    @Bindable
    protected SeriesActivityModel mModel;
    @Bindable
    protected FavoriteButtonListener mFavoriteButtonListener;

    /**
     * _localFieldCount is how many observed slots the subclass uses; SliderSeriesBindingImpl
     * passes 2.
     */
    protected SliderSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BtnFavoriteBinding btnFavoriteLayout
        , HorizontalGridView seasons
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavoriteLayout = btnFavoriteLayout;
        this.seasons = seasons;
    }

    /**
     * Implementations store and observe the model and schedule a rebind; views change only when
     * pending bindings run.
     */
    public abstract void setModel(@Nullable SeriesActivityModel Model);

    @Nullable
    public SeriesActivityModel getModel() {
        return mModel;
    }

    public abstract void setFavoriteButtonListener(@Nullable FavoriteButtonListener FavoriteButtonListener);

    @Nullable
    public FavoriteButtonListener getFavoriteButtonListener() {
        return mFavoriteButtonListener;
    }

    @NonNull
    public static SliderSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot true, the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slider_series, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static SliderSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SliderSeriesBinding>inflateInternal(inflater, R.layout.slider_series, root, attachToRoot, component);
    }
    @NonNull
    public static SliderSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slider_series, null, false, component)
     */
    @NonNull
    @Deprecated
    public static SliderSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SliderSeriesBinding>inflateInternal(inflater, R.layout.slider_series, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from slider_series, using the default component.
     */
    public static SliderSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static SliderSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated slider_series layout; the result is cast to
        // this type.
        return (SliderSeriesBinding)bind(component, view, R.layout.slider_series);
    }
}
