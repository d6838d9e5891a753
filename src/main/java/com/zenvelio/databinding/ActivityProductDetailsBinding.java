/*
 * Gives typed access to the views of the activity_product_details layout: add and remove images
 * around a quantity EditText, back and home images, the product image, and the details, name and
 * price texts. inflate builds a fresh layout and bind wraps an existing one, both through
 * ViewDataBinding keyed by that layout id. The shorter overloads pass DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cvAdd;

  @NonNull
  public final ImageView cvRemove;

  /**
   * The only editable view; its text is the quantity as typed, and nothing here checks it.
   */
  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProDetails;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProPrice;

  /**
   * Arguments arrive in the same order as the field list, matching slots 1 to 9 of the bindings
   * array the subclass reads.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cvAdd,
      ImageView cvRemove,
      EditText edtQuantity,
      ImageView ivBack,
      ImageView ivHome,
      ImageView ivProduct,
      TextView tvProDetails,
      TextView tvProName,
      TextView tvProPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.cvRemove = cvRemove;
    this.edtQuantity = edtQuantity;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivProduct = ivProduct;
    this.tvProDetails = tvProDetails;
    this.tvProName = tvProName;
    this.tvProPrice = tvProPrice;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_product_details; the layout id tells
   * ViewDataBinding which binding to build.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
