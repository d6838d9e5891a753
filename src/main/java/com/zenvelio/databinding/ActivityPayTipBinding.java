/*
 * Gives typed access to the views of R.layout.activity_pay_tip. These are header controls, an
 * amount field, a spinner with its icon, a text button, an image button and the binding of an
 * included order-details layout. The concrete binding finds these views and passes them to the
 * constructor here, which keeps them in final fields. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and defer to their deprecated twins, which pass the layout
 * id to the ViewDataBinding helpers.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontEditText;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class ActivityPayTipBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView btnSubmit;

  @NonNull
  public final CustomFontEditText edtAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Holds a binding, not a View; the order-details views are reached through it.
   */
  @NonNull
  public final LayoutOrderDetailsBinding llOrders;

  /**
   * The container that holds the order-details include.
   */
  @NonNull
  public final LinearLayout llOurMenu;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final ImageButton payWithGoogleButton;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CustomFontTextView tvHolder;

  @NonNull
  public final CustomFontTextView tvPay;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvVendorName;

  protected ActivityPayTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView btnSubmit, CustomFontEditText edtAmount, ImageView ivBack,
      CardView ivCard, ImageView ivHome, ImageView ivSpinner, LinearLayout llLeft,
      LayoutOrderDetailsBinding llOrders, LinearLayout llOurMenu, LinearLayout llSpinner,
      ImageButton payWithGoogleButton, RelativeLayout rlHeader, Spinner spinner,
      CustomFontTextView tvHolder, CustomFontTextView tvPay, CustomFontTextView tvTitle,
      CustomFontTextView tvVendorName) {
    // _localFieldCount sets how many observed objects the base class tracks; the concrete binding
    // passes 1 for the included order details.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivHome = ivHome;
    this.ivSpinner = ivSpinner;
    this.llLeft = llLeft;
    this.llOrders = llOrders;
    this.llOurMenu = llOurMenu;
    this.llSpinner = llSpinner;
    this.payWithGoogleButton = payWithGoogleButton;
    this.rlHeader = rlHeader;
    this.spinner = spinner;
    this.tvHolder = tvHolder;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvVendorName = tvVendorName;
  }

  @NonNull
  public static ActivityPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root may be null, in which case no parent
    // layout parameters apply.
    return ViewDataBinding.<ActivityPayTipBinding>inflateInternal(inflater, R.layout.activity_pay_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<ActivityPayTipBinding>inflateInternal(inflater, R.layout.activity_pay_tip, null, false, component);
  }

  public static ActivityPayTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast relies on the
    // layout id.
    return (ActivityPayTipBinding)bind(component, view, R.layout.activity_pay_tip);
  }
}
