/*
 * Typed holder for the views of layout_searchheader: ivBack, ivHome, ivMap and ivNotification
 * image views, the rlHomeheader container and the tvTitle text view. The concrete subclass passes
 * the views it found to the protected constructor. Callers obtain an instance either by inflating
 * R.layout.layout_searchheader or by binding an existing root view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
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

public abstract class LayoutSearchheaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout rlHomeheader;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Each view is stored in a final field once, in this order, which the subclass's casts must
   * follow.
   */
  protected LayoutSearchheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivHome,
      ImageView ivMap,
      ImageView ivNotification,
      RelativeLayout rlHomeheader,
      CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivMap = ivMap;
    this.ivNotification = ivNotification;
    this.rlHomeheader = rlHomeheader;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the header becomes a child of root. Otherwise root only provides
   * layout params.
   */
  @NonNull
  public static LayoutSearchheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchheaderBinding>inflateInternal(inflater, R.layout.layout_searchheader, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached until the caller adds it.
   */
  @NonNull
  public static LayoutSearchheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchheaderBinding>inflateInternal(inflater, R.layout.layout_searchheader, null, false, component);
  }

  public static LayoutSearchheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated layout_searchheader, and the result is cast to
    // this type.
    return (LayoutSearchheaderBinding)bind(component, view, R.layout.layout_searchheader);
  }
}
