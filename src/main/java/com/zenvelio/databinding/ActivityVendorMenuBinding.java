/*
 * Holds typed references to the views of the vendor menu layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_vendor_menu, so
 * that id is what ties this type to its XML. The fields are final and set once by the protected
 * constructor, which a concrete subclass calls after locating each view. Callers then read views
 * from these fields instead of looking them up by id.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;

public abstract class ActivityVendorMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llOurMenu;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCategoriesName;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProceedToCheckout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Subclasses must pass the views in exactly this order; several share a type, such as the seven
   * TextViews, so swapping two arguments still compiles but wires the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches.
   */
  protected ActivityVendorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivHome,
      LinearLayout llOurMenu,
      LinearLayout llRefresh,
      RecyclerView rvCategories,
      RecyclerView rvProducts,
      TextView tvCategoriesName,
      TextView tvCloseTime,
      TextView tvDistance,
      TextView tvName,
      TextView tvNoData,
      TextView tvProceedToCheckout,
      TextView tvTotal,
      View vv1,
      View vv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.llOurMenu = llOurMenu;
    this.llRefresh = llRefresh;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.tvCategoriesName = tvCategoriesName;
    this.tvCloseTime = tvCloseTime;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvProceedToCheckout = tvProceedToCheckout;
    this.tvTotal = tvTotal;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @NonNull
  public static ActivityVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, though root still supplies layout
    // parameters for the top view.
    return ViewDataBinding.<ActivityVendorMenuBinding>inflateInternal(inflater, R.layout.activity_vendor_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view gets no layout parameters from a parent, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityVendorMenuBinding>inflateInternal(inflater, R.layout.activity_vendor_menu, null, false, component);
  }

  public static ActivityVendorMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_vendor_menu.
    return (ActivityVendorMenuBinding)bind(component, view, R.layout.activity_vendor_menu);
  }
}
