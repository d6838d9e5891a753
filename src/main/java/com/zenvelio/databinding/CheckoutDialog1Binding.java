/*
 * Gives typed references to every view of the checkout_dialog1 layout that has an id, plus a
 * nested binding for the included order-details section. Its static factories either inflate that
 * layout or attach to a view already inflated from it. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and passes it to the deprecated
 * overload that takes one. That overload hands the layout id to ViewDataBinding. The constructor
 * is protected, so callers get instances only through these factories, as the concrete subclass
 * that maps the views.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class CheckoutDialog1Binding extends ViewDataBinding {
  @NonNull
  public final EditText edtSpecialRequest;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSpinner;

  /**
   * A child binding, not a plain View: the order-detail views are reached through its own fields.
   */
  @NonNull
  public final LayoutOrderDetailsBinding llOrders;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CustomFontTextView tvPlaceOrder;

  @NonNull
  public final CustomFontTextView tvSpecialRequest;

  @NonNull
  public final CustomFontTextView tvVendor;

  /**
   * Assigns the looked-up views in parameter order. _localFieldCount tells the base class how many
   * observable slots the subclass tracks; the subclass passes 1, for the included binding.
   */
  protected CheckoutDialog1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText edtSpecialRequest, @NonNull ImageView imageAlert, @NonNull ImageView ivCross,
      @NonNull ImageView ivSpinner, @NonNull LayoutOrderDetailsBinding llOrders,
      @NonNull LinearLayout llSpinner, @NonNull RelativeLayout rlDialog, @NonNull Spinner spinner,
      @NonNull CustomFontTextView tvPlaceOrder, @NonNull CustomFontTextView tvSpecialRequest,
      @NonNull CustomFontTextView tvVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSpecialRequest = edtSpecialRequest;
    this.imageAlert = imageAlert;
    this.ivCross = ivCross;
    this.ivSpinner = ivSpinner;
    this.llOrders = llOrders;
    this.llSpinner = llSpinner;
    this.rlDialog = rlDialog;
    this.spinner = spinner;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSpecialRequest = tvSpecialRequest;
    this.tvVendor = tvVendor;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
   * to a parent itself.
   */
  @NonNull
  public static CheckoutDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutDialog1Binding>inflateInternal(inflater, R.layout.checkout_dialog1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself, for
   * example as dialog content.
   */
  @NonNull
  public static CheckoutDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutDialog1Binding>inflateInternal(inflater, R.layout.checkout_dialog1, null, false, component);
  }

  /**
   * For a view tree already inflated from checkout_dialog1; the cast relies on the library
   * returning a binding for that layout id.
   */
  public static CheckoutDialog1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutDialog1Binding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutDialog1Binding)bind(component, view, R.layout.checkout_dialog1);
  }
}
