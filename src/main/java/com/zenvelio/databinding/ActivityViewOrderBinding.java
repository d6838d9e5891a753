/*
 * Exposes the views of the order view layout as typed final fields, plus static factories that
 * inflate R.layout.activity_view_order or wrap a view already inflated from it. Unlike the plain
 * view fields, llOrders is itself a binding for an included layout, so the order-details views are
 * reached through it. A concrete subclass locates every view and the included binding, then hands
 * them to the protected constructor in its fixed parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;

public abstract class ActivityViewOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  /**
   * A nested binding rather than a view; its own fields give access to the views of the included
   * layout.
   */
  @NonNull
  public final LayoutOrderDetailsBinding llOrders;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Argument order must match the field list; two ImageViews and four TextViews share types, so a
   * swap compiles but misassigns.
   */
  protected ActivityViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivHome,
      LayoutOrderDetailsBinding llOrders,
      RecyclerView rvProducts,
      TextView tvName,
      TextView tvNeedHelp,
      TextView tvNoData,
      TextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.llOrders = llOrders;
    this.rvProducts = rvProducts;
    this.tvName = tvName;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNoData = tvNoData;
    this.tvOrderId = tvOrderId;
  }

  @NonNull
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only attached to when attachToRoot is true, but it still provides layout parameters
    // either way.
    return ViewDataBinding.<ActivityViewOrderBinding>inflateInternal(inflater, R.layout.activity_view_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityViewOrderBinding>inflateInternal(inflater, R.layout.activity_view_order, null, false, component);
  }

  public static ActivityViewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout came from activity_view_order, otherwise the cast has
    // nothing matching to return.
    return (ActivityViewOrderBinding)bind(component, view, R.layout.activity_view_order);
  }
}
