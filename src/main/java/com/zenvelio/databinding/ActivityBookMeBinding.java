/*
 * Typed view holder for the activity_book_me layout, exposing its nine views as final public
 * fields that a generated subclass fills from the inflated hierarchy. The static inflate and bind
 * overloads all end in ViewDataBinding's layout-id based factories, passing the default binding
 * component when the caller gives none.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityBookMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CustomFontTextView tvHolder;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Each view argument is stored as is; the subclass supplies them from its mapped bindings array,
   * so the order of arguments must match the order of the fields it casts.
   */
  protected ActivityBookMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFav, ImageView ivHome, LinearLayout llLeft,
      ProgressBar progressBar, RelativeLayout rlHeader, CustomFontTextView tvHolder,
      CustomFontTextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivHome = ivHome;
    this.llLeft = llLeft;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.tvHolder = tvHolder;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityBookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form inflate the
    // same layout and differ only in the component passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null only when not
    // attaching.
    return ViewDataBinding.<ActivityBookMeBinding>inflateInternal(inflater, R.layout.activity_book_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBookMeBinding>inflateInternal(inflater, R.layout.activity_book_me, null, false, component);
  }

  public static ActivityBookMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the cast
    // relies on the view coming from activity_book_me.
    return (ActivityBookMeBinding)bind(component, view, R.layout.activity_book_me);
  }
}
