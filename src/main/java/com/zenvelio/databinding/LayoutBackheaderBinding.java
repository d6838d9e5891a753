/*
 * Typed holder for the views of the layout_backheader layout. It exposes the ivBack, ivFav and
 * ivHome image views, the rlHomeheader container and the tvTitle and tvVendor text views, each set
 * once by the concrete subclass through the protected constructor. The static inflate overloads
 * build the layout from R.layout.layout_backheader through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class LayoutBackheaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout rlHomeheader;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvVendor;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding as the number of fields the binding observes.
   */
  protected LayoutBackheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivFav,
      ImageView ivHome,
      RelativeLayout rlHomeheader,
      CustomFontTextView tvTitle,
      CustomFontTextView tvVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivHome = ivHome;
    this.rlHomeheader = rlHomeheader;
    this.tvTitle = tvTitle;
    this.tvVendor = tvVendor;
  }

  /**
   * With attachToRoot true the inflated header is added to root. With false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static LayoutBackheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBackheaderBinding>inflateInternal(inflater, R.layout.layout_backheader, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static LayoutBackheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBackheaderBinding>inflateInternal(inflater, R.layout.layout_backheader, null, false, component);
  }

  public static LayoutBackheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_backheader, and the ViewDataBinding that
    // comes back is cast to this type.
    return (LayoutBackheaderBinding)bind(component, view, R.layout.layout_backheader);
  }
}
