/*
 * Declares the typed handle for an item_category_main_list row. Inflate and bind overloads are
 * keyed to R.layout.item_category_main_list, public fields reference the row's horizontal grid and
 * text view, and a bindable slot holds a ListCategoriesModel. getModel reads the protected field
 * directly, while storing a model goes through the abstract setModel, which is left to the
 * implementing subclass.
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
import androidx.leanback.widget.HorizontalGridView;

import com.example.boxapp_7.R;

import com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel;

/**
 * Binding for item_category_main_list: a category row, its name and the horizontal grid that
 * the list part fills with the category's streams.
 */
public abstract class ItemCategoryMainListBinding extends ViewDataBinding {

    /**
     * Passed in by the subclass constructor; this class gives it no adapter or items.
     */
    @NonNull
    public final HorizontalGridView horizontalGridView;
    @NonNull
    public final TextView textView5;

    /**
     * Starts as null; getModel returns it exactly as stored.
     */
    @Bindable
    protected ListCategoriesModel mModel;

    /**
     * Stores both view references right after the base constructor, so they are set before any
     * subclass constructor code reads them.
     */
    protected ItemCategoryMainListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalGridView horizontalGridView
        , TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalGridView = horizontalGridView;
        this.textView5 = textView5;
    }

    /**
     * Left abstract; the implementing subclass decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable ListCategoriesModel Model);

    @Nullable
    public ListCategoriesModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCategoryMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Root supplies layout params and, when attachToRoot
        // is true, also receives the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_main_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemCategoryMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryMainListBinding>inflateInternal(inflater, R.layout.item_category_main_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategoryMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no layout params until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_main_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemCategoryMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryMainListBinding>inflateInternal(inflater, R.layout.item_category_main_list, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from item_category_main_list, using the default component.
     */
    public static ItemCategoryMainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemCategoryMainListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the item_category_main_list layout id with the view and casts the result to this
        // binding type.
        return (ItemCategoryMainListBinding)bind(component, view, R.layout.item_category_main_list);
    }
}
