/*
 * Declares the resume dialog's binding: its two included button bindings as final fields, the
 * PlayerActivityModel slot and static factories for R.layout.modal_player_resume.
 * ModalPlayerResumeBindingImpl fills the fields and implements setModel, and factories without a
 * component pass DataBindingUtil's default one.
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
import com.example.boxapp_7.models.activities.PlayerActivityModel;

/**
 * Binding for modal_player_resume: the player's dialog that offers to resume from the saved
 * position, with its yes and no buttons.
 */
public abstract class ModalPlayerResumeBinding extends ViewDataBinding {

    /**
     * Bindings of the btn_no and btn_yes includes, not views; the subclass gives each its click
     * listener on a full invalidation.
     */
    @NonNull
    public final BtnNoBinding btnNo;
    @NonNull
    public final BtnYesBinding btnYes;

    /**
     * Null until setModel runs; the subclass reads it only when a button is clicked, so a click
     * with no model does nothing.
     */
    @Bindable
    protected PlayerActivityModel mModel;

    /**
     * Takes no before yes; ModalPlayerResumeBindingImpl passes slot 3 for no and slot 2 for yes.
     */
    protected ModalPlayerResumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BtnNoBinding btnNo
        , BtnYesBinding btnYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    public abstract void setModel(@Nullable PlayerActivityModel Model);

    @Nullable
    public PlayerActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModalPlayerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.modal_player_resume, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ModalPlayerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog view is added to root before the binding returns.
        return ViewDataBinding.<ModalPlayerResumeBinding>inflateInternal(inflater, R.layout.modal_player_resume, root, attachToRoot, component);
    }
    @NonNull
    public static ModalPlayerResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.modal_player_resume, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ModalPlayerResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return ViewDataBinding.<ModalPlayerResumeBinding>inflateInternal(inflater, R.layout.modal_player_resume, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from modal_player_resume, using the default component.
     */
    public static ModalPlayerResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ModalPlayerResumeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModalPlayerResumeBinding)bind(component, view, R.layout.modal_player_resume);
    }
}
