/*
 * Typed view holder for the activity_contact_us layout, exposing its header views and a
 * FrameLayout container as final public fields filled by a generated subclass. The static inflate
 * and bind overloads all end in ViewDataBinding's layout-id based factories, supplying the default
 * binding component when the caller gives none.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array; the constructor
   * only stores them, so that order must stay matched to these fields.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView ivBack, ImageView ivHome, LinearLayout llLeft,
      RelativeLayout rlHeader, CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.llLeft = llLeft;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_contact_us and, when attachToRoot is true, adds it to root, which then
    // must not be null.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, leaving the caller to add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from activity_contact_us; the cast depends on the layout id selecting
    // this binding's subclass.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
