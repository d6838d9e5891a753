/*
 * Binds DealDetailsActivity's header, deal text, date and time rows, scroll container, card and
 * parallax pager to its fields. Each view is looked up under a root view, and the binding fails at
 * once if a view is missing or has an unexpected type. The back, home and vendor views get
 * debounced click listeners that all call onViewClicked with the clicked view, and those three
 * views are kept here. unbind clears every field and detaches the three listeners, and it may run
 * only once per binding.
 */
package com.zenvelio.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public class DealDetailsActivity_ViewBinding implements Unbinder {
  private DealDetailsActivity target;

  private View view7f0901b4;

  private View view7f0901c9;

  private View view7f0903de;

  /**
   * The decor view is used as the root, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can capture it. Each listener therefore holds
   * the activity until unbind removes it.
   */
  public DealDetailsActivity_ViewBinding(final DealDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split here because the plain view is also needed as the listener
    // holder stored in view7f0901b4.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which finds and type-checks a view
    // in one call. A layout that declares a different class at one of these ids throws here rather
    // than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHomeheader = Utils.findRequiredViewAsType(source, R.id.rl_homeheader, "field 'rlHomeheader'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.tvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tv_placeholder, "field 'tvPlaceholder'", CustomFontTextView.class);
    target.ivDeal = Utils.findRequiredViewAsType(source, R.id.iv_deal, "field 'ivDeal'", ImageView.class);
    target.tvDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_dealTitle, "field 'tvDealTitle'", CustomFontTextView.class);
    target.tvDealDesc = Utils.findRequiredViewAsType(source, R.id.tv_dealDesc, "field 'tvDealDesc'", CustomFontTextView.class);
    target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", CustomFontTextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", CustomFontTextView.class);
    target.llDateTitles = Utils.findRequiredViewAsType(source, R.id.ll_dateTitles, "field 'llDateTitles'", LinearLayout.class);
    // This is distinct from tvStartdate above: the two ids and fields differ only in letter case,
    // so each must match its layout id exactly.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", CustomFontTextView.class);
    target.tvEDate = Utils.findRequiredViewAsType(source, R.id.tv_eDate, "field 'tvEDate'", CustomFontTextView.class);
    target.layScroll = Utils.findRequiredViewAsType(source, R.id.lay_scroll, "field 'layScroll'", NestedScrollView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.llDates = Utils.findRequiredViewAsType(source, R.id.ll_dates, "field 'llDates'", LinearLayout.class);
    target.layMain = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'layMain'", LinearLayout.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", CardView.class);
    target.llTimeTitles = Utils.findRequiredViewAsType(source, R.id.ll_timeTitles, "field 'llTimeTitles'", LinearLayout.class);
    target.tv_starttimeValue = Utils.findRequiredViewAsType(source, R.id.tv_starttimeValue, "field 'tv_starttimeValue'", CustomFontTextView.class);
    target.tvEndtimeValue = Utils.findRequiredViewAsType(source, R.id.tv_endtimeValue, "field 'tvEndtimeValue'", CustomFontTextView.class);
    target.llTimevalues = Utils.findRequiredViewAsType(source, R.id.ll_timevalues, "field 'llTimevalues'", LinearLayout.class);
    // The vendor text is the third clickable view and shares onViewClicked with back and home.
    view = Utils.findRequiredView(source, R.id.tv_vendor, "field 'tvVendor' and method 'onViewClicked'");
    target.tvVendor = Utils.castView(view, R.id.tv_vendor, "field 'tvVendor'", CustomFontTextView.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", CustomFontTextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", CustomFontTextView.class);
    // The layout must declare the library's ParallaxViewPager class at this id, or the type check
    // throws.
    target.pagerIntroduction = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'pagerIntroduction'", ParallaxViewPager.class);
    target.llPagerIndicator = Utils.findRequiredViewAsType(source, R.id.ll_pager_indicator, "field 'llPagerIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealDetailsActivity target = this.target;
    // Nulling this.target first makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field that is skipped keeps its view
    // referenced from the activity after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivHome = null;
    target.rlHomeheader = null;
    target.header = null;
    target.tvPlaceholder = null;
    target.ivDeal = null;
    target.tvDealTitle = null;
    target.tvDealDesc = null;
    target.tvStartdate = null;
    target.tvEndDate = null;
    target.llDateTitles = null;
    target.tvStartDate = null;
    target.tvEDate = null;
    target.layScroll = null;
    target.ivFav = null;
    target.llDates = null;
    target.layMain = null;
    target.ivCard = null;
    target.llTimeTitles = null;
    target.tv_starttimeValue = null;
    target.tvEndtimeValue = null;
    target.llTimevalues = null;
    target.tvVendor = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.pagerIntroduction = null;
    target.llPagerIndicator = null;

    // Each stored clickable view loses its listener. Adding a clickable binding needs a matching
    // field, a setOnClickListener(null) and a null assignment here.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
  }
}
