/*
 * Abstract data-binding class for the sign-in layout: it holds the seven views as public final
 * fields, along with the bound view model. The static inflate and bind overloads pass the layout
 * resource to ViewDataBinding, which builds the concrete binding. Overloads without a component
 * use DataBindingUtil's default one. Callers set the view model after creating the binding; until
 * then the subclass binds against null.
 */
package com.example.iptvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.iptvsdk.R;
import com.example.iptvsdk.ui.signin.IptvSigninViewModel;

/**
 * Binding for iptv_signin_activity: the sign-in buttons and the phone and code fields, driven by
 * one IptvSigninViewModel. The flag handling lives in IptvSigninActivityBindingImpl.
 */
public abstract class IptvSigninActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText iptvSigninCode;

  @NonNull
  public final Button iptvSigninGoogleButton;

  @NonNull
  public final EditText iptvSigninPhone;

  @NonNull
  public final Button iptvSigninPhoneButton;

  @NonNull
  public final Button iptvSigninResendButton;

  @NonNull
  public final Button iptvSigninSendCodeButton;

  @NonNull
  public final Button iptvSigninValidateButton;

  @Bindable
  protected IptvSigninViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots. IptvSigninActivityBindingImpl passes 1, for the
   * view model.
   */
  protected IptvSigninActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText iptvSigninCode, Button iptvSigninGoogleButton, EditText iptvSigninPhone,
      Button iptvSigninPhoneButton, Button iptvSigninResendButton,
      Button iptvSigninSendCodeButton, Button iptvSigninValidateButton) {
    // The superclass is set up first: it records the root and allocates the observable slots that
    // the subclass later registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.iptvSigninCode = iptvSigninCode;
    this.iptvSigninGoogleButton = iptvSigninGoogleButton;
    this.iptvSigninPhone = iptvSigninPhone;
    this.iptvSigninPhoneButton = iptvSigninPhoneButton;
    this.iptvSigninResendButton = iptvSigninResendButton;
    this.iptvSigninSendCodeButton = iptvSigninSendCodeButton;
    this.iptvSigninValidateButton = iptvSigninValidateButton;
  }

  /**
   * The subclass moves its change listener from the old view model to this one, marks the
   * view-model flag dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable IptvSigninViewModel viewModel);

  @Nullable
  public IptvSigninViewModel getViewModel() {
    // Null before the first setViewModel and after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static IptvSigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.iptv_signin_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IptvSigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<IptvSigninActivityBinding>inflateInternal(inflater, R.layout.iptv_signin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IptvSigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.iptv_signin_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IptvSigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<IptvSigninActivityBinding>inflateInternal(inflater, R.layout.iptv_signin_activity, null, false, component);
  }

  public static IptvSigninActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IptvSigninActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated iptv_signin_activity layout; the binding
    // found for it is cast to this type.
    return (IptvSigninActivityBinding)bind(component, view, R.layout.iptv_signin_activity);
  }
}
