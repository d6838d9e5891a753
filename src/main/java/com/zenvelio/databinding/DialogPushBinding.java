/*
 * Gives typed references to the four text views of the dialog_push layout: title, message, close
 * and OK. Its static factories inflate the layout or bind to a view already inflated from it. The
 * plain overloads fetch DataBindingUtil's default component and delegate to deprecated ones that
 * pass the layout id to ViewDataBinding. Texts and click handling are left to the caller.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class DialogPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView okTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Parameters follow alphabetical field order; the subclass passes slots 3, 2, 4 and 1 and a
   * local field count of 0.
   */
  protected DialogPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView closeTv, @NonNull TextView messageTV, @NonNull TextView okTV,
      @NonNull TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.messageTV = messageTV;
    this.okTV = okTV;
    this.titleTV = titleTV;
  }

  /**
   * With attachToRoot false, the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself, for example as dialog
   * content.
   */
  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_push; the cast relies on the library returning a
   * binding for that layout id.
   */
  public static DialogPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPushBinding)bind(component, view, R.layout.dialog_push);
  }
}
