/*
 * Declares the typed handle for the activity_series layout. Final fields hold its views and the
 * bindings of its four included layouts, and three bindable fields hold a model and two listeners.
 * A concrete subclass stores those fields when it implements the abstract setters. Every static
 * inflate and bind method ends in ViewDataBinding, which inflates or wraps the layout and returns
 * the subclass instance; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and then set the variables.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.listener.FavoriteButtonListener;
import com.example.boxapp_7.listener.SeriesActivityListener;
import com.example.boxapp_7.models.activities.SeriesActivityModel;

/**
 * Binding for activity_series: header (bg, slider_series), episodes, menu, leave modal and the
 * back button.
 */
public abstract class ActivitySeriesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeContent;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imgAppLogo;
    /**
     * Each included layout has its own binding object, so its views and variables are reached
     * through these fields rather than as views of this layout.
     */
    @NonNull
    public final BgBinding include;
    @NonNull
    public final SliderSeriesBinding include4;
    @NonNull
    public final ScrollEpisodiosBinding include5;
    @NonNull
    public final ModalSairBinding include6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBrowseFragment;

    /**
     * These bindable fields start null; the setters below are abstract, so a concrete subclass
     * decides how a stored value reaches the views.
     */
    @Bindable
    protected SeriesActivityModel mModel;
    @Bindable
    protected FavoriteButtonListener mFavoriteButtonListener;
    @Bindable
    protected SeriesActivityListener mListener;

    /**
     * Receives views the subclass has already located and stores them; the slot count goes to
     * ViewDataBinding, which sizes its field observers by it.
     */
    protected ActivitySeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout homeContent
        , ImageView imageView7
        , ImageView imgAppLogo
        , BgBinding include
        , SliderSeriesBinding include4
        , ScrollEpisodiosBinding include5
        , ModalSairBinding include6
        , androidx.constraintlayout.widget.ConstraintLayout mainBrowseFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeContent = homeContent;
        this.imageView7 = imageView7;
        this.imgAppLogo = imgAppLogo;
        this.include = include;
        this.include4 = include4;
        this.include5 = include5;
        this.include6 = include6;
        this.mainBrowseFragment = mainBrowseFragment;
    }

    public abstract void setModel(@Nullable SeriesActivityModel Model);

    /**
     * Returns mModel as it stands, so it is null until a model has been stored.
     */
    @Nullable
    public SeriesActivityModel getModel() {
        return mModel;
    }

    public abstract void setFavoriteButtonListener(@Nullable FavoriteButtonListener FavoriteButtonListener);

    @Nullable
    public FavoriteButtonListener getFavoriteButtonListener() {
        return mFavoriteButtonListener;
    }

    public abstract void setListener(@Nullable SeriesActivityListener Listener);

    @Nullable
    public SeriesActivityListener getListener() {
        return mListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_series, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_series, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated tree is not attached anywhere.
        return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_series, using the default component.
     */
    public static ActivitySeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for activity_series on the view; the cast narrows the result
        // to this type.
        return (ActivitySeriesBinding)bind(component, view, R.layout.activity_series);
    }
}
