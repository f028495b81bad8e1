/*
 * Declares the menu layout's binding surface: the seven entry containers and the included keyboard
 * as final fields, the MainActivityModel slot, and static factories for R.layout.menu.
 * MenuBindingImpl fills the fields from its mapped view slots through the constructor and
 * implements setModel. Factories without a component argument pass DataBindingUtil's default
 * component, and all of them end in ViewDataBinding.inflateInternal or bind with the menu layout
 * id.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.models.activities.MainActivityModel;

/**
 * Binding for menu: the entries (search, home, movies, series, kids, favorites, leave) and the
 * search keyboard. Entries take focus and clicks only while model.menuOpened.
 */
public abstract class MenuBinding extends ViewDataBinding {
    /**
     * Binding of the teclado include, not a view; MenuBindingImpl forwards the model, the
     * lifecycle owner and invalidation to it.
     */
    @NonNull
    public final TecladoBinding keyboard;
    /**
     * The entry fields run in alphabetical order, and the constructor takes them in the same
     * order; MenuBindingImpl passes slot 7 here, then 3, 6, 8, 4, 2 and 5.
     */
    @NonNull
    public final ConstraintLayout menuFavorites;
    @NonNull
    public final ConstraintLayout menuHome;
    @NonNull
    public final ConstraintLayout menuKids;
    @NonNull
    public final ConstraintLayout menuLeave;
    @NonNull
    public final ConstraintLayout menuMovies;
    @NonNull
    public final ConstraintLayout menuSearch;
    @NonNull
    public final ConstraintLayout menuSeries;

    /**
     * Null until setModel runs; the subclass observes it, so its property changes trigger
     * rebinding.
     */
    @Bindable
    protected MainActivityModel mModel;

    /**
     * Argument order must match the field order above; swapping two entries would wire one entry's
     * focus and click handling to another.
     */
    protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TecladoBinding keyboard
        , ConstraintLayout menuFavorites
        , ConstraintLayout menuHome
        , ConstraintLayout menuKids
        , ConstraintLayout menuLeave
        , ConstraintLayout menuMovies
        , ConstraintLayout menuSearch
        , ConstraintLayout menuSeries
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboard = keyboard;
        this.menuFavorites = menuFavorites;
        this.menuHome = menuHome;
        this.menuKids = menuKids;
        this.menuLeave = menuLeave;
        this.menuMovies = menuMovies;
        this.menuSearch = menuSearch;
        this.menuSeries = menuSeries;
    }

    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the menu is added to root before the binding is returned.
        return ViewDataBinding.<MenuBinding>inflateInternal(inflater, R.layout.menu, root, attachToRoot, component);
    }
    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu, null, false, component)
     */
    @NonNull
    @Deprecated
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuBinding>inflateInternal(inflater, R.layout.menu, null, false, component);
    }
    /**
     * Takes an already inflated menu view and binds it with the default component.
     */
    public static MenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static MenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuBinding)bind(component, view, R.layout.menu);
    }
}
