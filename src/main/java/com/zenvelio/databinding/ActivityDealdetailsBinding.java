/*
 * Holds typed references to the views of the activity_dealdetails layout, one public final field
 * per view, so callers reach those views directly instead of searching the tree. One field,
 * layoutBackheader, holds the binding of an included layout rather than a view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_dealdetails. The bind
 * overloads wrap a hierarchy that was already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the fuller overload. This abstract
 * class only stores what its protected constructor receives, so the subclass decides which
 * inflated view fills which field.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class ActivityDealdetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final NestedScrollView layScroll;

  /**
   * Holds the binding object of an included layout, not a view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutBackheaderBinding layoutBackheader;

  @NonNull
  public final LinearLayout llDateTitles;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llPagerIndicator;

  @NonNull
  public final LinearLayout llTimeTitles;

  @NonNull
  public final LinearLayout llTimevalues;

  @NonNull
  public final ParallaxViewPager pagerIntroduction;

  @NonNull
  public final CustomFontTextView tvDateLbl;

  @NonNull
  public final CustomFontTextView tvDealDesc;

  @NonNull
  public final CustomFontTextView tvDealTitle;

  @NonNull
  public final CustomFontTextView tvEDate;

  @NonNull
  public final CustomFontTextView tvEndDate;

  @NonNull
  public final CustomFontTextView tvEndtime;

  @NonNull
  public final CustomFontTextView tvEndtimeValue;

  @NonNull
  public final CustomFontTextView tvLine;

  @NonNull
  public final CustomFontTextView tvPlaceholder;

  /**
   * tvStartDate and tvStartdate are two separate views whose names differ only in letter case; the
   * subclass fills them from tv_startDate and tv_startdate.
   */
  @NonNull
  public final CustomFontTextView tvStartDate;

  @NonNull
  public final CustomFontTextView tvStartdate;

  @NonNull
  public final CustomFontTextView tvStarttime;

  @NonNull
  public final CustomFontTextView tvStarttimeValue;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * view arguments are stored unchanged in parameter order. Many parameters share a type, such as
   * the LinearLayouts and the CustomFontTextViews, so two swapped arguments still compile and put
   * the wrong view in a field.
   */
  protected ActivityDealdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, CardView ivCard, ImageView ivDeal, LinearLayout layMain,
      NestedScrollView layScroll, LayoutBackheaderBinding layoutBackheader,
      LinearLayout llDateTitles, LinearLayout llDates, LinearLayout llPagerIndicator,
      LinearLayout llTimeTitles, LinearLayout llTimevalues, ParallaxViewPager pagerIntroduction,
      CustomFontTextView tvDateLbl, CustomFontTextView tvDealDesc, CustomFontTextView tvDealTitle,
      CustomFontTextView tvEDate, CustomFontTextView tvEndDate, CustomFontTextView tvEndtime,
      CustomFontTextView tvEndtimeValue, CustomFontTextView tvLine,
      CustomFontTextView tvPlaceholder, CustomFontTextView tvStartDate,
      CustomFontTextView tvStartdate, CustomFontTextView tvStarttime,
      CustomFontTextView tvStarttimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivCard = ivCard;
    this.ivDeal = ivDeal;
    this.layMain = layMain;
    this.layScroll = layScroll;
    this.layoutBackheader = layoutBackheader;
    this.llDateTitles = llDateTitles;
    this.llDates = llDates;
    this.llPagerIndicator = llPagerIndicator;
    this.llTimeTitles = llTimeTitles;
    this.llTimevalues = llTimevalues;
    this.pagerIntroduction = pagerIntroduction;
    this.tvDateLbl = tvDateLbl;
    this.tvDealDesc = tvDealDesc;
    this.tvDealTitle = tvDealTitle;
    this.tvEDate = tvEDate;
    this.tvEndDate = tvEndDate;
    this.tvEndtime = tvEndtime;
    this.tvEndtimeValue = tvEndtimeValue;
    this.tvLine = tvLine;
    this.tvPlaceholder = tvPlaceholder;
    this.tvStartDate = tvStartDate;
    this.tvStartdate = tvStartdate;
    this.tvStarttime = tvStarttime;
    this.tvStarttimeValue = tvStarttimeValue;
  }

  @NonNull
  public static ActivityDealdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default component. Use this method to pass
   * your {@link DataBindingComponent} instance to get your declared {@link BindingAdapter}
   * instances in your layout resources.
   */
  @Deprecated
  @NonNull
  public static ActivityDealdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns an unattached root; LayoutInflater then has
    // no parent from which to build LayoutParams for the root's layout_* attributes.
    return ViewDataBinding.<ActivityDealdetailsBinding>inflateInternal(inflater, R.layout.activity_dealdetails, null, false, component);
  }

  @NonNull
  public static ActivityDealdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; when it is false, parent
    // only supplies LayoutParams.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default component. Use this method to pass
   * your {@link DataBindingComponent} instance to get your declared {@link BindingAdapter}
   * instances in your layout resources.
   */
  @Deprecated
  @NonNull
  public static ActivityDealdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealdetailsBinding>inflateInternal(inflater, R.layout.activity_dealdetails, parent, attachToParent, component);
  }

  /**
   * view must be the root of a hierarchy inflated from activity_dealdetails, because the lookup is
   * keyed on that layout id.
   */
  public static ActivityDealdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default component. Use this method to pass
   * your {@link DataBindingComponent} instance to get your declared {@link BindingAdapter}
   * instances in your layout resources.
   */
  @Deprecated
  public static ActivityDealdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding, and the cast narrows it to this type for callers.
    return (ActivityDealdetailsBinding)bind(component, view, R.layout.activity_dealdetails);
  }
}
