/*
 * Typed view holder for the activity_checkout layout: nineteen final public fields hold the header
 * views, the order summary views, a product list, checkout actions and a nested binding for an
 * included order-details layout. A generated subclass extracts these from the inflated hierarchy
 * and passes them to the constructor. The static inflate and bind overloads all reduce to
 * ViewDataBinding's layout-id based factories, supplying the default binding component when none
 * is given.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Holds a child binding rather than a view, so the included layout's own views are reached
   * through it, and the subclass forwards invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final LayoutOrderDetailsBinding llOrders;

  @NonNull
  public final LinearLayout llOurMenu;

  @NonNull
  public final ImageButton payWithGoogleButton;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final CustomFontTextView tvBackToMenu;

  @NonNull
  public final CustomFontTextView tvCheckout;

  @NonNull
  public final CustomFontTextView tvHolder;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvNoData;

  @NonNull
  public final CustomFontTextView tvOrderId;

  @NonNull
  public final CustomFontTextView tvProducts;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final View vv3;

  /**
   * Stores each argument unchanged; the subclass casts them from fixed slots of its bindings
   * array, so this parameter order and its casts must stay in step.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CardView ivCard, ImageView ivHome, LinearLayout llLeft,
      LayoutOrderDetailsBinding llOrders, LinearLayout llOurMenu, ImageButton payWithGoogleButton,
      RelativeLayout rlHeader, RecyclerView rvProducts, LinearLayout scrollView,
      CustomFontTextView tvBackToMenu, CustomFontTextView tvCheckout, CustomFontTextView tvHolder,
      CustomFontTextView tvName, CustomFontTextView tvNoData, CustomFontTextView tvOrderId,
      CustomFontTextView tvProducts, CustomFontTextView tvTitle, View vv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivHome = ivHome;
    this.llLeft = llLeft;
    this.llOrders = llOrders;
    this.llOurMenu = llOurMenu;
    this.payWithGoogleButton = payWithGoogleButton;
    this.rlHeader = rlHeader;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.tvBackToMenu = tvBackToMenu;
    this.tvCheckout = tvCheckout;
    this.tvHolder = tvHolder;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvOrderId = tvOrderId;
    this.tvProducts = tvProducts;
    this.tvTitle = tvTitle;
    this.vv3 = vv3;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, making this the usual entry point; the four-argument form is the
    // one that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance created for this layout id; with attachToRoot true the new
    // hierarchy is added to root, which must then be non-null.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it behaves like the two-argument deprecated form
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and the caller must place
    // the root view itself.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_checkout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_checkout; the layout id is what selects the
    // concrete binding class.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
