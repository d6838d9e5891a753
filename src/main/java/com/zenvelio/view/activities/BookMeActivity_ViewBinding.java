/*
 * Binds BookMeActivity's views to its fields and sends clicks on the back and home icons to
 * onViewClicked. The constructor finds each view under a root view, stores it on the activity and
 * keeps the two clickable views here. unbind later clears the fields and removes those two
 * listeners.
 */
package com.zenvelio.view.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public class BookMeActivity_ViewBinding implements Unbinder {
  private BookMeActivity target;

  private View view7f0901b4;

  private View view7f0901c9;

  /**
   * The root is the window's decor view, so this constructor needs the activity's content view to
   * be set first; before that, every required lookup fails.
   */
  public BookMeActivity_ViewBinding(BookMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookMeActivity_ViewBinding(final BookMeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when no view has this id, or when the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901b4 = view;
    // The debounced listener drops rapid repeat clicks. It passes the clicked view on, so a single
    // onViewClicked handler serves both back and home.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomFontTextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BookMeActivity target = this.target;
    // Because target was set to null by the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivFav = null;
    target.ivHome = null;
    target.mWebView = null;
    target.mProgressBar = null;

    // Removing the listeners drops the anonymous classes, which capture the activity.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
  }
}
