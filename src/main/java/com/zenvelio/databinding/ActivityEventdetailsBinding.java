/*
 * Gives typed access to the views of the R.layout.activity_eventdetails layout, either by
 * inflating that layout or by binding a view already inflated from it. Each inflate or bind
 * overload without a component fetches DataBindingUtil.getDefaultComponent() and passes it to its
 * deprecated twin. That twin hands the layout id to the ViewDataBinding helpers, which create the
 * concrete binding. The concrete binding's constructor passes the views it located up to the
 * constructor here, which stores them in final fields.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class ActivityEventdetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivLoc;

  /**
   * Holds the binding of the included header layout rather than a View; the header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBackheaderBinding layoutBackheader;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llPagerIndicator;

  @NonNull
  public final ParallaxViewPager pagerIntroduction;

  @NonNull
  public final RecyclerView rvDeals;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomFontTextView tvAbout;

  @NonNull
  public final CustomFontTextView tvCloseTime;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvDistance;

  @NonNull
  public final CustomFontTextView tvHolder;

  @NonNull
  public final CustomFontTextView tvLocation;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvOffers;

  protected ActivityEventdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivCard, ImageView ivLoc, LayoutBackheaderBinding layoutBackheader,
      RelativeLayout llHeader, LinearLayout llPagerIndicator, ParallaxViewPager pagerIntroduction,
      RecyclerView rvDeals, NestedScrollView scrollView, CustomFontTextView tvAbout,
      CustomFontTextView tvCloseTime, CustomFontTextView tvDate, CustomFontTextView tvDesc,
      CustomFontTextView tvDistance, CustomFontTextView tvHolder, CustomFontTextView tvLocation,
      CustomFontTextView tvName, CustomFontTextView tvOffers) {
    // The local field count tells the base class how many observed objects to track; the concrete
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivLoc = ivLoc;
    this.layoutBackheader = layoutBackheader;
    this.llHeader = llHeader;
    this.llPagerIndicator = llPagerIndicator;
    this.pagerIntroduction = pagerIntroduction;
    this.rvDeals = rvDeals;
    this.scrollView = scrollView;
    this.tvAbout = tvAbout;
    this.tvCloseTime = tvCloseTime;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvHolder = tvHolder;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOffers = tvOffers;
  }

  @NonNull
  public static ActivityEventdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null, no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityEventdetailsBinding>inflateInternal(inflater, R.layout.activity_eventdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEventdetailsBinding>inflateInternal(inflater, R.layout.activity_eventdetails, null, false, component);
  }

  public static ActivityEventdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from R.layout.activity_eventdetails; the
    // cast relies on that layout id selecting this binding's subclass.
    return (ActivityEventdetailsBinding)bind(component, view, R.layout.activity_eventdetails);
  }
}
