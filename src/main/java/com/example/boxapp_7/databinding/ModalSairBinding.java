/*
 * Gives the modal_sair layout a typed binding: the two included button bindings, one model
 * variable, and static factories that either inflate the layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.modal_sair, and the data binding library picks the concrete subclass for that
 * layout id. setModel is abstract, so the subclass decides how a new model is observed and when
 * the views are redrawn.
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
import com.example.boxapp_7.models.activities.MainActivityModel;

/**
 * Binding for modal_sair: the leave dialog, shown while model.showLeaveModal. No closes it, yes
 * closes the app.
 */
public abstract class ModalSairBinding extends ViewDataBinding {
    /**
     * Filled once by the subclass constructor from the include slots; each button keeps its own
     * bindings and pending work.
     */
    @NonNull
    public final BtnNoBinding btnNo;
    @NonNull
    public final BtnYesBinding btnYes;

    @Bindable
    protected MainActivityModel mModel;

    protected ModalSairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BtnNoBinding btnNo
        , BtnYesBinding btnYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModalSairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.modal_sair, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ModalSairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModalSairBinding>inflateInternal(inflater, R.layout.modal_sair, root, attachToRoot, component);
    }
    @NonNull
    public static ModalSairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.modal_sair, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ModalSairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModalSairBinding>inflateInternal(inflater, R.layout.modal_sair, null, false, component);
    }
    /**
     * The view must be a root inflated from modal_sair, because bind looks the binding up for that
     * layout id before the cast.
     */
    public static ModalSairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ModalSairBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModalSairBinding)bind(component, view, R.layout.modal_sair);
    }
}
