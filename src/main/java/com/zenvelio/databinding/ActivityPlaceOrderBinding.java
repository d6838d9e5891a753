/*
 * Gives typed access to the views of the activity_place_order layout: the back, home and vendor
 * images and the directions, name, order id and order-details texts. inflate builds the layout and
 * returns its binding, while bind wraps a view that is already inflated. All of them go through
 * ViewDataBinding keyed by that layout id, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivVendor;

  @NonNull
  public final TextView tvGetDirections;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvViewOrderDetials;

  /**
   * The view arguments come in the order the subclass reads them from its bindings array, and each
   * is stored in the matching final field.
   */
  protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivHome,
      ImageView ivVendor,
      TextView tvGetDirections,
      TextView tvName,
      TextView tvOrderId,
      TextView tvViewOrderDetials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivVendor = ivVendor;
    this.tvGetDirections = tvGetDirections;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvViewOrderDetials = tvViewOrderDetials;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, null, false, component);
  }

  /**
   * The view is matched against the activity_place_order layout id, so it should be that layout's
   * root.
   */
  public static ActivityPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaceOrderBinding)bind(component, view, R.layout.activity_place_order);
  }
}
