/*
 * Gives typed access to the views of the fragment_orders layout, a list and a placeholder text,
 * and creates that access either by inflating the layout or by attaching to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component and
 * then follow the same path as the ones that take a component.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;

/**
 * The fields are final and set once in the constructor, so a binding instance always refers to the
 * same views for its whole life.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * The view arguments are matched to fields by position, so their order must follow the field
   * order.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrders,
      TextView tvPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrders = rvOrders;
    this.tvPlaceholder = tvPlaceholder;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the inflated tree is not added to it.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
