/*
 * Gives typed access to the views of R.layout.activity_notification: the included header binding,
 * its container, a RecyclerView and a placeholder text view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and defer to their deprecated twins, which hand the layout
 * id to the ViewDataBinding helpers that build the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackheaderBinding layoutBackheader;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final CustomFontTextView tvPlaceholder;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackheaderBinding layoutBackheader, RelativeLayout llHeader,
      RecyclerView rvNotifications, CustomFontTextView tvPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackheader = layoutBackheader;
    this.llHeader = llHeader;
    this.rvNotifications = rvNotifications;
    this.tvPlaceholder = tvPlaceholder;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root as well as taking its layout
    // parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast relies on the
    // layout id.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
