/*
 * Binds the event detail screen's views onto fields of an EventDetails activity and clears them
 * again in unbind. The constructor finds each id under a root view and casts it to the field type.
 * Four views, the back icon, the home icon, the location icon and the distance text, also get a
 * debouncing click listener that passes the clicked View to onViewClicked. unbind may run once and
 * undoes both the field assignments and the listeners.
 */
package com.zenvelio.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public class EventDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a second unbind throw.
   */
  private EventDetails target;

  /**
   * These four fields are kept only so unbind can remove the listeners from the clickable views.
   */
  private View ivBackView;

  private View ivHomeView;

  private View ivLocView;

  private View tvDistanceView;

  /**
   * Resolves views under the window's decor view, so the layout must already be set on the
   * activity.
   */
  public EventDetails_ViewBinding(EventDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventDetails_ViewBinding(final EventDetails target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomFontTextView.class);
    // ivFav is bound here without a listener, so taps on it are not routed to onViewClicked by
    // this class.
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlHomeheader = Utils.findRequiredViewAsType(source, R.id.rl_homeheader, "field 'rlHomeheader'", RelativeLayout.class);
    // llHeader is looked up as a RelativeLayout; the element with id ll_header must be that type,
    // or the cast throws.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", RelativeLayout.class);
    target.tvHolder = Utils.findRequiredViewAsType(source, R.id.tv_holder, "field 'tvHolder'", CustomFontTextView.class);
    target.pagerIntroduction = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'pagerIntroduction'", ParallaxViewPager.class);
    target.llPagerIndicator = Utils.findRequiredViewAsType(source, R.id.ll_pager_indicator, "field 'llPagerIndicator'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'ivLoc' and method 'onViewClicked'");
    target.ivLoc = Utils.castView(view, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    ivLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The distance text is clickable and shares onViewClicked with the location icon, so the
    // activity must tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", CustomFontTextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_close_time = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tv_close_time'", CustomFontTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", CustomFontTextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", CustomFontTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CustomFontTextView.class);
    target.tvOffers = Utils.findRequiredViewAsType(source, R.id.tv_offers, "field 'tvOffers'", CustomFontTextView.class);
    target.rvDeals = Utils.findRequiredViewAsType(source, R.id.rv_deals, "field 'rvDeals'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", CardView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    EventDetails target = this.target;
    // Guards against a double unbind; target is cleared before the fields so the check trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivFav = null;
    target.ivHome = null;
    target.rlHomeheader = null;
    target.llHeader = null;
    target.tvHolder = null;
    target.pagerIntroduction = null;
    target.llPagerIndicator = null;
    target.tvName = null;
    target.ivLoc = null;
    target.tvDistance = null;
    target.tv_close_time = null;
    target.tvDate = null;
    target.tvAbout = null;
    target.tvDesc = null;
    target.tvOffers = null;
    target.rvDeals = null;
    target.scrollView = null;
    target.ivCard = null;
    target.tvLocation = null;

    // Only the four views that received listeners are detached; the rest were never given one
    // here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivLocView.setOnClickListener(null);
    ivLocView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
  }
}
