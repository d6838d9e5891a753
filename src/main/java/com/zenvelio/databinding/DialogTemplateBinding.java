/*
 * Gives typed references to the views of the dialog_template layout: title, message, an image, a
 * close image and two buttons inside a button row. Its static factories inflate the layout or bind
 * to a view already inflated from it. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to deprecated overloads that pass the layout id to
 * ViewDataBinding. Every field is final and set once by the protected constructor. Texts, images,
 * visibility and click listeners are assigned by the caller.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class DialogTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * The parent row of button1 and button2.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Parameters follow alphabetical field order. The subclass passes slots 6, 7, 3, 1, 2, 5 and 4
   * and a local field count of 0 because nothing is observed.
   */
  protected DialogTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button button1, @NonNull Button button2, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView closeImageView, @NonNull ImageView imageView,
      @NonNull CustomFontTextView tvMessage, @NonNull CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.buttonsLayout = buttonsLayout;
    this.closeImageView = closeImageView;
    this.imageView = imageView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTemplateBinding>inflateInternal(inflater, R.layout.dialog_template, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself, for example as dialog
   * content.
   */
  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTemplateBinding>inflateInternal(inflater, R.layout.dialog_template, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_template; the cast relies on the library
   * returning a binding for that layout id.
   */
  public static DialogTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTemplateBinding)bind(component, view, R.layout.dialog_template);
  }
}
