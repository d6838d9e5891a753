/*
 * Exposes the views of the activity_details layout as public final fields, one per view id, so
 * callers can reach them directly. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_details. The bind overloads wrap a hierarchy already inflated from that
 * layout, and overloads without a component pass DataBindingUtil.getDefaultComponent(). Every
 * field here is a view and none is a nested binding. The protected constructor only stores its
 * arguments, so the subclass controls which inflated view lands in which field.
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

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmeButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  /**
   * Typed as CardView, not ImageView, so image methods such as setImageResource cannot be called
   * on it directly.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivGplus;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivPremier;

  @NonNull
  public final ImageView ivTripadvisor;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivYelp;

  @NonNull
  public final LinearLayout llComponents;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOurMenu;

  @NonNull
  public final LinearLayout llSocialprofiles;

  @NonNull
  public final ParallaxViewPager pagerIntroduction;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * A RelativeLayout that is distinct from priceLayout, which is a LinearLayout; code that changes
   * one does not touch the other.
   */
  @NonNull
  public final RelativeLayout priceParent;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLocate;

  @NonNull
  public final RelativeLayout rlMail;

  /**
   * Nothing in this binding sets an adapter on rvDeals or rvEvents, so the caller supplies
   * whatever fills them.
   */
  @NonNull
  public final RecyclerView rvDeals;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomFontTextView tvAbout;

  @NonNull
  public final CustomFontTextView tvCloseTime;

  @NonNull
  public final CustomFontTextView tvContactUs;

  @NonNull
  public final CustomFontTextView tvCuisine;

  @NonNull
  public final CustomFontTextView tvDeals;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvDistance;

  @NonNull
  public final CustomFontTextView tvEvents;

  @NonNull
  public final CustomFontTextView tvHolder;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvOurMenu;

  /**
   * tvPrange and tvPricerange are two separate views, filled from tv_prange and tv_pricerange.
   */
  @NonNull
  public final CustomFontTextView tvPrange;

  @NonNull
  public final CustomFontTextView tvPricerange;

  @NonNull
  public final CustomFontTextView tvRequestUs;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vv;

  /**
   * The parameter order is the contract with the subclass. Fourteen parameters are ImageViews and
   * fifteen are CustomFontTextViews, so swapping two arguments of the same type compiles but
   * leaves the wrong view in a field.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmeButton, ImageView ivBack, ImageView ivCalender, CardView ivCard,
      ImageView ivFav, ImageView ivFb, ImageView ivGplus, ImageView ivHome, ImageView ivInsta,
      ImageView ivLoc, ImageView ivPremier, ImageView ivTripadvisor, ImageView ivTwitter,
      ImageView ivWeb, ImageView ivYelp, LinearLayout llComponents, LinearLayout llLeft,
      LinearLayout llMain, LinearLayout llOurMenu, LinearLayout llSocialprofiles,
      ParallaxViewPager pagerIntroduction, LinearLayout priceLayout, RelativeLayout priceParent,
      RelativeLayout rlCall, RelativeLayout rlHeader, RelativeLayout rlLocate, RelativeLayout rlMail,
      RecyclerView rvDeals, RecyclerView rvEvents, NestedScrollView scrollView,
      CustomFontTextView tvAbout, CustomFontTextView tvCloseTime, CustomFontTextView tvContactUs,
      CustomFontTextView tvCuisine, CustomFontTextView tvDeals, CustomFontTextView tvDesc,
      CustomFontTextView tvDistance, CustomFontTextView tvEvents, CustomFontTextView tvHolder,
      CustomFontTextView tvName, CustomFontTextView tvOurMenu, CustomFontTextView tvPrange,
      CustomFontTextView tvPricerange, CustomFontTextView tvRequestUs,
      CustomFontTextView tvTitle, View vv) {
    // _localFieldCount is passed through unchanged; this class keeps no observable fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmeButton = bookmeButton;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.ivCard = ivCard;
    this.ivFav = ivFav;
    this.ivFb = ivFb;
    this.ivGplus = ivGplus;
    this.ivHome = ivHome;
    this.ivInsta = ivInsta;
    this.ivLoc = ivLoc;
    this.ivPremier = ivPremier;
    this.ivTripadvisor = ivTripadvisor;
    this.ivTwitter = ivTwitter;
    this.ivWeb = ivWeb;
    this.ivYelp = ivYelp;
    this.llComponents = llComponents;
    this.llLeft = llLeft;
    this.llMain = llMain;
    this.llOurMenu = llOurMenu;
    this.llSocialprofiles = llSocialprofiles;
    this.pagerIntroduction = pagerIntroduction;
    this.priceLayout = priceLayout;
    this.priceParent = priceParent;
    this.rlCall = rlCall;
    this.rlHeader = rlHeader;
    this.rlLocate = rlLocate;
    this.rlMail = rlMail;
    this.rvDeals = rvDeals;
    this.rvEvents = rvEvents;
    this.scrollView = scrollView;
    this.tvAbout = tvAbout;
    this.tvCloseTime = tvCloseTime;
    this.tvContactUs = tvContactUs;
    this.tvCuisine = tvCuisine;
    this.tvDeals = tvDeals;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvEvents = tvEvents;
    this.tvHolder = tvHolder;
    this.tvName = tvName;
    this.tvOurMenu = tvOurMenu;
    this.tvPrange = tvPrange;
    this.tvPricerange = tvPricerange;
    this.tvRequestUs = tvRequestUs;
    this.tvTitle = tvTitle;
    this.vv = vv;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which stays null unless one was set through DataBindingUtil.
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
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns an unattached root that the caller must place; its
    // layout_* attributes get no LayoutParams without a parent.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; when it is false, parent only
    // provides LayoutParams.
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
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, both keyed on
    // R.layout.activity_details.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, parent, attachToParent, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy inflated from activity_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link androidx.databinding.DataBindingUtil} to get default component. Use this method to pass
   * your {@link DataBindingComponent} instance to get your declared {@link BindingAdapter}
   * instances in your layout resources.
   */
  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding, and the cast narrows it to this type.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
