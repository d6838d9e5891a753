/*
 * Typed holder for the views of layout_order_details: the llTip container and the tvConvFees,
 * tvOrderItems, tvSubTotal, tvTax, tvTip and tvTotal text views. The concrete subclass passes the
 * found views to the protected constructor. The inflate overloads build the layout from
 * R.layout.layout_order_details, and bind attaches to a view that already exists. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class LayoutOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvConvFees;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  /**
   * The fields are final, so the views found at construction stay the ones this binding exposes
   * for its whole life.
   */
  protected LayoutOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTip,
      TextView tvConvFees,
      TextView tvOrderItems,
      TextView tvSubTotal,
      TextView tvTax,
      TextView tvTip,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
    this.tvConvFees = tvConvFees;
    this.tvOrderItems = tvOrderItems;
    this.tvSubTotal = tvSubTotal;
    this.tvTax = tvTax;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
  }

  /**
   * attachToRoot true adds the inflated view to root, while false only uses root for layout
   * params.
   */
  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailsBinding>inflateInternal(inflater, R.layout.layout_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params apply and the caller attaches the root
   * view.
   */
  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailsBinding>inflateInternal(inflater, R.layout.layout_order_details, null, false, component);
  }

  public static LayoutOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_order_details, and the result is cast to
    // this type.
    return (LayoutOrderDetailsBinding)bind(component, view, R.layout.layout_order_details);
  }
}
