/*
 * Gives typed references to the nineteen id-bearing views of the dialog_product_description
 * layout. It has static factories to inflate that layout or bind to a view already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads that pass the layout id to ViewDataBinding. Every field is final and filled
 * once by the protected constructor, so references stay fixed for the binding's life. No data is
 * bound to any view here: text, images and list contents are set by the caller.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class DialogProductDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addToCartLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProduct1;

  @NonNull
  public final LinearLayout lastLayout34;

  @NonNull
  public final CustomFontTextView lblExtra;

  @NonNull
  public final CustomFontTextView lblExtraDesc;

  @NonNull
  public final CustomFontTextView lblSize;

  @NonNull
  public final CustomFontTextView lblSizeDesc;

  /**
   * The scroll container sits in mapping slot 1, directly under the root, and holds the rest of
   * the dialog content.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Only the view is handed over: the caller must supply the adapter and layout manager, since the
   * binding assigns none.
   */
  @NonNull
  public final RecyclerView rvExtraOption;

  /**
   * The size-option list, filled the same way as rvExtraOption.
   */
  @NonNull
  public final RecyclerView rvSizeOption;

  @NonNull
  public final CustomFontTextView tvAddToCart;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CustomFontTextView tvProductDesc;

  @NonNull
  public final CustomFontTextView tvProductName;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes slot 17 for
   * addToCartLayout, slot 5 for constraintLayout and so on, with _localFieldCount 0 because
   * nothing is observed.
   */
  protected DialogProductDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstraintLayout addToCartLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageAlert,
      @NonNull ImageView ivCross, @NonNull ImageView ivProduct, @NonNull ImageView ivProduct1,
      @NonNull LinearLayout lastLayout34, @NonNull CustomFontTextView lblExtra,
      @NonNull CustomFontTextView lblExtraDesc, @NonNull CustomFontTextView lblSize,
      @NonNull CustomFontTextView lblSizeDesc, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlDialog, @NonNull RecyclerView rvExtraOption,
      @NonNull RecyclerView rvSizeOption, @NonNull CustomFontTextView tvAddToCart,
      @NonNull CustomFontTextView tvPrice, @NonNull CustomFontTextView tvProductDesc,
      @NonNull CustomFontTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartLayout = addToCartLayout;
    this.constraintLayout = constraintLayout;
    this.imageAlert = imageAlert;
    this.ivCross = ivCross;
    this.ivProduct = ivProduct;
    this.ivProduct1 = ivProduct1;
    this.lastLayout34 = lastLayout34;
    this.lblExtra = lblExtra;
    this.lblExtraDesc = lblExtraDesc;
    this.lblSize = lblSize;
    this.lblSizeDesc = lblSizeDesc;
    this.nestedScrollView = nestedScrollView;
    this.rlDialog = rlDialog;
    this.rvExtraOption = rvExtraOption;
    this.rvSizeOption = rvSizeOption;
    this.tvAddToCart = tvAddToCart;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  /**
   * With attachToRoot false, the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductDescriptionBinding>inflateInternal(inflater, R.layout.dialog_product_description, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller places getRoot() itself, for example as dialog content.
   */
  @NonNull
  public static DialogProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductDescriptionBinding>inflateInternal(inflater, R.layout.dialog_product_description, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_product_description; the cast relies on the
   * library returning a binding for that layout id.
   */
  public static DialogProductDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogProductDescriptionBinding)bind(component, view, R.layout.dialog_product_description);
  }
}
