/*
 * Gives typed access to the two images and two texts of the book-us bottom sheet layout, through
 * fields a concrete subclass fills once in the constructor. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_book_us; the shorter overloads only add the default component from
 * DataBindingUtil.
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

public abstract class BottomSheetBookUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters pair up by type, so imageView and imageView2, and textView and textView2, must be
   * passed in this order or they swap silently.
   */
  protected BottomSheetBookUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ImageView imageView2,
      TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static BottomSheetBookUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBookUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; root supplies layout parameters in
    // both cases.
    return ViewDataBinding.<BottomSheetBookUsBinding>inflateInternal(inflater, R.layout.bottom_sheet_book_us, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBookUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBookUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<BottomSheetBookUsBinding>inflateInternal(inflater, R.layout.bottom_sheet_book_us, null, false, component);
  }

  public static BottomSheetBookUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBookUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a bottom_sheet_book_us layout for the cast to hold.
    return (BottomSheetBookUsBinding)bind(component, view, R.layout.bottom_sheet_book_us);
  }
}
