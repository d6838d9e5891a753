/*
 * Binding for the activity_text_detection layout that exposes no view fields: it only inflates the
 * layout or wraps an existing root through ViewDataBinding keyed by that layout id. Callers reach
 * its views through getRoot. The short overloads use DataBindingUtil's default component, and the
 * deprecated ones let the caller pass one.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class ActivityTextDetectionBinding extends ViewDataBinding {
  /**
   * localFieldCount is passed through to ViewDataBinding unchanged; this class keeps no state of
   * its own.
   */
  protected ActivityTextDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTextDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTextDetectionBinding>inflateInternal(inflater, R.layout.activity_text_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextDetectionBinding>inflateInternal(inflater, R.layout.activity_text_detection, null, false, component);
  }

  public static ActivityTextDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextDetectionBinding)bind(component, view, R.layout.activity_text_detection);
  }
}
