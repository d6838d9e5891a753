/*
 * Gives typed access to the views of the item_desc_dialog layout: a product image, its name, price
 * and detail texts, a quantity field with add and remove images, a close image and a main
 * container. It is made by inflating the layout or by attaching to a view inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and then delegate.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class ItemDescDialogBinding extends ViewDataBinding {
  /**
   * Despite the prefix, cvAdd and cvRemove are typed as ImageView, so any listener or image must
   * be set through the ImageView API.
   */
  @NonNull
  public final ImageView cvAdd;

  @NonNull
  public final ImageView cvRemove;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvProDetails;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProPrice;

  /**
   * The nine views are taken by position; several share a type (four ImageViews, three TextViews),
   * so an order mistake would compile but connect the wrong fields.
   */
  protected ItemDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cvAdd,
      ImageView cvRemove,
      EditText edtQuantity,
      ImageView ivCross,
      ImageView ivProduct,
      RelativeLayout rlMain,
      TextView tvProDetails,
      TextView tvProName,
      TextView tvProPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.cvRemove = cvRemove;
    this.edtQuantity = edtQuantity;
    this.ivCross = ivCross;
    this.ivProduct = ivProduct;
    this.rlMain = rlMain;
    this.tvProDetails = tvProDetails;
    this.tvProName = tvProName;
    this.tvProPrice = tvProPrice;
  }

  @NonNull
  public static ItemDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root provides only layout parameters, and the
    // inflated tree stays unattached.
    return ViewDataBinding.<ItemDescDialogBinding>inflateInternal(inflater, R.layout.item_desc_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is returned detached and has no parent layout parameters.
    return ViewDataBinding.<ItemDescDialogBinding>inflateInternal(inflater, R.layout.item_desc_dialog, null, false, component);
  }

  public static ItemDescDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_desc_dialog and casts it to
    // this type.
    return (ItemDescDialogBinding)bind(component, view, R.layout.item_desc_dialog);
  }
}
