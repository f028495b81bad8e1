/*
 * Declares the binding for one keyboard key: the bound TextView and six bindable variables. These
 * are the MainActivityModel, the letter and four focus-neighbour ids. A concrete subclass
 * implements the abstract setters and the binding logic. The static inflate and bind methods
 * create that subclass from R.layout.key_keyboard, passing the default binding component unless
 * one is given.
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

import com.example.boxapp_7.R;
import com.example.boxapp_7.models.activities.MainActivityModel;

public abstract class KeyKeyboardBinding extends ViewDataBinding {
  /**
   * The single key view, which is also the layout's root.
   */
  @NonNull
  public final TextView key;

  @Bindable
  protected MainActivityModel mModel;

  /**
   * The four focus fields are nullable Integers. The subclass unboxes them before using them as
   * view ids.
   */
  @Bindable
  protected Integer mNextFocusDown;

  @Bindable
  protected String mLetter;

  @Bindable
  protected Integer mNextFocusRight;

  @Bindable
  protected Integer mNextFocusLeft;

  @Bindable
  protected Integer mNextFocusUp;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected KeyKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
  }

  /**
   * Each setter stores its value, marks its own dirty bit and requests a rebind in the
   * implementing class.
   */
  public abstract void setModel(@Nullable MainActivityModel Model);

  public abstract void setNextFocusDown(@Nullable Integer NextFocusDown);

  public abstract void setLetter(@Nullable String Letter);

  public abstract void setNextFocusRight(@Nullable Integer NextFocusRight);

  public abstract void setNextFocusLeft(@Nullable Integer NextFocusLeft);

  public abstract void setNextFocusUp(@Nullable Integer NextFocusUp);

  @Nullable
  public MainActivityModel getModel() {
    return mModel;
  }

  @Nullable
  public Integer getNextFocusDown() {
    return mNextFocusDown;
  }

  @Nullable
  public Integer getNextFocusUp() {
    return mNextFocusUp;
  }

  @Nullable
  public String getLetter() {
    return mLetter;
  }

  @Nullable
  public Integer getNextFocusRight() {
    return mNextFocusRight;
  }

  @Nullable
  public Integer getNextFocusLeft() {
    return mNextFocusLeft;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static KeyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.key_keyboard, attaching it to parent only when
    // attachToParent is true, and returns the binding for it.
    return ViewDataBinding.<KeyKeyboardBinding>inflateInternal(inflater, R.layout.key_keyboard, parent, attachToParent, component);
  }

  @NonNull
  public static KeyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the key view to a hierarchy
    // itself.
    return ViewDataBinding.<KeyKeyboardBinding>inflateInternal(inflater, R.layout.key_keyboard, null, false, component);
  }

  @NonNull
  public static KeyKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast expects that view to come from
    // R.layout.key_keyboard.
    return (KeyKeyboardBinding)bind(component, view, R.layout.key_keyboard);
  }
}
