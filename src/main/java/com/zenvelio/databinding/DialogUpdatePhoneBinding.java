/*
 * Holds typed references to the input fields, close icon, progress bar and submit text of the
 * update-phone dialog layout. A concrete subclass locates these views and passes them to the
 * protected constructor, which assigns each final field once. The static inflate and bind
 * factories tie the binding to R.layout.dialog_update_phone and differ only in whether the parent,
 * attach flag and component are given or defaulted.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class DialogUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirstNamess;

  @NonNull
  public final EditText etLastNamess;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * All three EditTexts share a type, so etFirstNamess, etLastNamess and etPhone depend purely on
   * argument position.
   */
  protected DialogUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirstNamess,
      EditText etLastNamess,
      EditText etPhone,
      ImageView ivCross,
      ProgressBar progressBar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstNamess = etFirstNamess;
    this.etLastNamess = etLastNamess;
    this.etPhone = etPhone;
    this.ivCross = ivCross;
    this.progressBar = progressBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout parameters come from root even when attachToRoot is false and the view stays
    // unattached.
    return ViewDataBinding.<DialogUpdatePhoneBinding>inflateInternal(inflater, R.layout.dialog_update_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the top view gets no layout parameters and the caller must attach it.
    return ViewDataBinding.<DialogUpdatePhoneBinding>inflateInternal(inflater, R.layout.dialog_update_phone, null, false, component);
  }

  public static DialogUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_update_phone layout for this cast to hold.
    return (DialogUpdatePhoneBinding)bind(component, view, R.layout.dialog_update_phone);
  }
}
