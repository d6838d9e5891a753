/*
 * Typed holder for layout_trucklocate: a FloatingActionButton, the llHeader container, and
 * layoutBackHeader, the binding of the header included from layout_backheader. The concrete
 * subclass supplies all three to the protected constructor. The inflate overloads build
 * R.layout.layout_trucklocate, and bind wraps an existing root view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvelio.R;

public abstract class LayoutTrucklocateBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * This field is a binding, not a view, so header views are reached through it, as in
   * layoutBackHeader.ivBack.
   */
  @NonNull
  public final LayoutBackheaderBinding layoutBackHeader;

  @NonNull
  public final RelativeLayout llHeader;

  /**
   * The included header binding is built together with this binding and handed in already bound to
   * its views.
   */
  protected LayoutTrucklocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab,
      LayoutBackheaderBinding layoutBackHeader,
      RelativeLayout llHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.layoutBackHeader = layoutBackHeader;
    this.llHeader = llHeader;
  }

  @NonNull
  public static LayoutTrucklocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrucklocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root. With false it stays
    // detached and root only supplies layout params.
    return ViewDataBinding.<LayoutTrucklocateBinding>inflateInternal(inflater, R.layout.layout_trucklocate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrucklocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrucklocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrucklocateBinding>inflateInternal(inflater, R.layout.layout_trucklocate, null, false, component);
  }

  public static LayoutTrucklocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrucklocateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTrucklocateBinding)bind(component, view, R.layout.layout_trucklocate);
  }
}
