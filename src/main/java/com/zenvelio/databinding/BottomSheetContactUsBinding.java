/*
 * Gives typed access to three images and three texts of the contact-us bottom sheet layout through
 * final fields that a concrete subclass fills once. Each static factory names
 * R.layout.bottom_sheet_contact_us, either inflating it through ViewDataBinding.inflateInternal or
 * wrapping an existing view through ViewDataBinding.bind. Overloads without a component argument
 * forward the default one from DataBindingUtil, while those taking one explicitly are deprecated.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class BottomSheetContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Three ImageViews followed by three TextViews; order within each group decides which view lands
   * in which numbered field.
   */
  protected BottomSheetContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ImageView imageView2,
      ImageView imageView3,
      TextView textView,
      TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static BottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise root is used just for layout
    // parameters.
    return ViewDataBinding.<BottomSheetContactUsBinding>inflateInternal(inflater, R.layout.bottom_sheet_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach: the result is a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetContactUsBinding>inflateInternal(inflater, R.layout.bottom_sheet_contact_us, null, false, component);
  }

  public static BottomSheetContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view was inflated from bottom_sheet_contact_us, since the result is cast to
    // this type.
    return (BottomSheetContactUsBinding)bind(component, view, R.layout.bottom_sheet_contact_us);
  }
}
