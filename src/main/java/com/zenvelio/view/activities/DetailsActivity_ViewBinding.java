/*
 * Binds the details screen's views from an inflated layout onto fields of a DetailsActivity,
 * routes their clicks back into that activity, and undoes both on unbind. The constructor looks up
 * each view id under a root view and casts it to the field's type. For clickable views it also
 * keeps the raw View in a private field and attaches a debouncing listener. Most listeners forward
 * the clicked View to onViewClicked, so the activity tells them apart by the view it receives; the
 * booking button, the menu text and the request text call dedicated methods instead. unbind runs
 * once, after construction, and clears every field the constructor set.
 */
package com.zenvelio.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null and relies on that as the
   * marker that bindings are gone.
   */
  private DetailsActivity target;

  /**
   * Each *View field keeps the exact view that received a click listener, only so unbind can
   * remove that listener later; none of them is read anywhere else in this class.
   */
  private View ivBackView;

  private View ivFavView;

  private View ivHomeView;

  private View rlLocateView;

  private View rlCallView;

  private View rlMailView;

  private View ivFbView;

  private View ivTwitterView;

  private View ivInstaView;

  private View ivGplusView;

  private View ivYelpView;

  private View ivTripadvisorView;

  private View ivCalenderView;

  private View ivWebView;

  private View bookmeButtonView;

  private View tvOurMenuView;

  private View tvContactUsView;

  private View tvRequestUsView;

  private View tvLOcView;

  /**
   * Uses the window's decor view as the lookup root, so it has to be called after the activity's
   * content view is set; otherwise the first required lookup, iv_back, throws.
   */
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. Each required lookup throws
   * IllegalStateException naming the field if the id is absent or the view has another type, so a
   * layout missing any of these ids fails here rather than later with a null field.
   */
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first found untyped, then cast for the field,
    // then stored in its *View field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick, so a double tap reaches onViewClicked once. The anonymous listener captures the
    // final target, which is why unbind also detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener use the combined find-and-cast call and keep no stored View.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'onViewClicked'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHolder = Utils.findRequiredViewAsType(source, R.id.tv_holder, "field 'tvHolder'", CustomFontTextView.class);
    target.pagerIntroduction = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'pagerIntroduction'", ParallaxViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomFontTextView.class);
    // The rows rlLocate, rlCall and rlMail share onViewClicked with the header icons; the activity
    // distinguishes them only by the View passed in.
    view = Utils.findRequiredView(source, R.id.rl_locate, "field 'rlLocate' and method 'onViewClicked'");
    target.rlLocate = Utils.castView(view, R.id.rl_locate, "field 'rlLocate'", RelativeLayout.class);
    rlLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onViewClicked'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mail, "field 'rlMail' and method 'onViewClicked'");
    target.rlMail = Utils.castView(view, R.id.rl_mail, "field 'rlMail'", RelativeLayout.class);
    rlMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llComponents = Utils.findRequiredViewAsType(source, R.id.ll_components, "field 'llComponents'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", CustomFontTextView.class);
    target.tv_close_time = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tv_close_time'", CustomFontTextView.class);
    target.tvCuisine = Utils.findRequiredViewAsType(source, R.id.tv_cuisine, "field 'tvCuisine'", CustomFontTextView.class);
    target.tvPrange = Utils.findRequiredViewAsType(source, R.id.tv_prange, "field 'tvPrange'", CustomFontTextView.class);
    target.tvPricerange = Utils.findRequiredViewAsType(source, R.id.tv_pricerange, "field 'tvPricerange'", CustomFontTextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", CustomFontTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CustomFontTextView.class);
    target.tvEvents = Utils.findRequiredViewAsType(source, R.id.tv_events, "field 'tvEvents'", CustomFontTextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    target.tvDeals = Utils.findRequiredViewAsType(source, R.id.tv_deals, "field 'tvDeals'", CustomFontTextView.class);
    target.rvDeals = Utils.findRequiredViewAsType(source, R.id.rv_deals, "field 'rvDeals'", RecyclerView.class);
    // The social icons from ivFb through ivTripadvisor follow the same pattern, each feeding into
    // onViewClicked with its own View.
    view = Utils.findRequiredView(source, R.id.iv_fb, "field 'ivFb' and method 'onViewClicked'");
    target.ivFb = Utils.castView(view, R.id.iv_fb, "field 'ivFb'", ImageView.class);
    ivFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_twitter, "field 'ivTwitter' and method 'onViewClicked'");
    target.ivTwitter = Utils.castView(view, R.id.iv_twitter, "field 'ivTwitter'", ImageView.class);
    ivTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'ivInsta' and method 'onViewClicked'");
    target.ivInsta = Utils.castView(view, R.id.iv_insta, "field 'ivInsta'", ImageView.class);
    ivInstaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gplus, "field 'ivGplus' and method 'onViewClicked'");
    target.ivGplus = Utils.castView(view, R.id.iv_gplus, "field 'ivGplus'", ImageView.class);
    ivGplusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yelp, "field 'ivYelp' and method 'onViewClicked'");
    target.ivYelp = Utils.castView(view, R.id.iv_yelp, "field 'ivYelp'", ImageView.class);
    ivYelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tripadvisor, "field 'ivTripadvisor' and method 'onViewClicked'");
    target.ivTripadvisor = Utils.castView(view, R.id.iv_tripadvisor, "field 'ivTripadvisor'", ImageView.class);
    ivTripadvisorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llSocialprofiles, llLeft, llOurMenu and rlHeader are only referenced here and get no
    // listener.
    target.llSocialprofiles = Utils.findRequiredViewAsType(source, R.id.ll_socialprofiles, "field 'llSocialprofiles'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llOurMenu = Utils.findRequiredViewAsType(source, R.id.ll_our_menu, "field 'llOurMenu'", LinearLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_calender, "field 'ivCalender' and method 'onViewClicked'");
    target.ivCalender = Utils.castView(view, R.id.iv_calender, "field 'ivCalender'", ImageView.class);
    ivCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_web, "field 'ivWeb' and method 'onViewClicked'");
    target.ivWeb = Utils.castView(view, R.id.iv_web, "field 'ivWeb'", ImageView.class);
    ivWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", CardView.class);
    // Unlike the others, the booking button's listener ignores the clicked view and calls
    // bookmeButtonClick() with no arguments.
    view = Utils.findRequiredView(source, R.id.bookmeButton, "field 'bookmeButton' and method 'bookmeButtonClick'");
    target.bookmeButton = Utils.castView(view, R.id.bookmeButton, "field 'bookmeButton'", ImageView.class);
    bookmeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookmeButtonClick();
      }
    });
    // tv_our_menu calls vendorMenu() instead of onViewClicked, so the activity's shared click
    // handler never sees this view.
    view = Utils.findRequiredView(source, R.id.tv_our_menu, "field 'tvOurMenu' and method 'vendorMenu'");
    target.tvOurMenu = Utils.castView(view, R.id.tv_our_menu, "field 'tvOurMenu'", TextView.class);
    tvOurMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vendorMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUS' and method 'onViewClicked'");
    target.tvContactUS = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUS'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has two handlers. Every click runs tvRequestUs() first and then onViewClicked(v);
    // if the first throws, the second is skipped.
    view = Utils.findRequiredView(source, R.id.tv_request_us, "field 'tvRequestUs', method 'tvRequestUs', and method 'onViewClicked'");
    target.tvRequestUs = Utils.castView(view, R.id.tv_request_us, "field 'tvRequestUs'", TextView.class);
    tvRequestUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRequestUs();
        target.onViewClicked(v);
      }
    });
    // The field tvLOc is bound to the id iv_loc and cast to ImageView. Any rename must keep that
    // id and type matching the layout, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'tvLOc' and method 'onViewClicked'");
    target.tvLOc = Utils.castView(view, R.id.iv_loc, "field 'tvLOc'", ImageView.class);
    tvLOcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // Clearing this.target before anything else makes a second call throw "Bindings already
    // cleared." instead of repeating the work; the local copy keeps the activity in reach for the
    // clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means any code that reads these fields after unbind
    // sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivFav = null;
    target.ivHome = null;
    target.tvHolder = null;
    target.pagerIntroduction = null;
    target.tvName = null;
    target.rlLocate = null;
    target.rlCall = null;
    target.rlMail = null;
    target.llComponents = null;
    target.tvDistance = null;
    target.tv_close_time = null;
    target.tvCuisine = null;
    target.tvPrange = null;
    target.tvPricerange = null;
    target.tvAbout = null;
    target.tvDesc = null;
    target.tvEvents = null;
    target.rvEvents = null;
    target.tvDeals = null;
    target.rvDeals = null;
    target.ivFb = null;
    target.ivTwitter = null;
    target.ivInsta = null;
    target.ivGplus = null;
    target.ivYelp = null;
    target.ivTripadvisor = null;
    target.llSocialprofiles = null;
    target.llLeft = null;
    target.llOurMenu = null;
    target.rlHeader = null;
    target.ivCalender = null;
    target.ivWeb = null;
    target.scrollView = null;
    target.ivCard = null;
    target.bookmeButton = null;
    target.tvOurMenu = null;
    target.tvContactUS = null;
    target.tvRequestUs = null;
    target.tvLOc = null;

    // Detaching each listener removes the view's reference to the anonymous listener, which holds
    // the activity. The stored Views are non-null here because the constructor either set all of
    // them or threw.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    rlLocateView.setOnClickListener(null);
    rlLocateView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    rlMailView.setOnClickListener(null);
    rlMailView = null;
    ivFbView.setOnClickListener(null);
    ivFbView = null;
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
    ivInstaView.setOnClickListener(null);
    ivInstaView = null;
    ivGplusView.setOnClickListener(null);
    ivGplusView = null;
    ivYelpView.setOnClickListener(null);
    ivYelpView = null;
    ivTripadvisorView.setOnClickListener(null);
    ivTripadvisorView = null;
    ivCalenderView.setOnClickListener(null);
    ivCalenderView = null;
    ivWebView.setOnClickListener(null);
    ivWebView = null;
    bookmeButtonView.setOnClickListener(null);
    bookmeButtonView = null;
    tvOurMenuView.setOnClickListener(null);
    tvOurMenuView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvRequestUsView.setOnClickListener(null);
    tvRequestUsView = null;
    tvLOcView.setOnClickListener(null);
    tvLOcView = null;
  }
}
