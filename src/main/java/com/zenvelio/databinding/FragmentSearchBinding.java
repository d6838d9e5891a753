/*
 * Gives typed access to the views of the fragment_search layout: a search box, three lists, two
 * relative containers besides the header container, a pull-to-refresh container, three custom-font
 * texts and the binding of an included search header. It is made either by inflating the layout or
 * by attaching to a view inflated from it. The overloads without a component pass
 * DataBindingUtil's default component and then delegate to the ones that take one. Each field is
 * final and set only by the constructor.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final ImageView ivSerach;

  /**
   * A nested binding for the included header, so the header's views are reached through this
   * object and not directly.
   */
  @NonNull
  public final LayoutSearchheaderBinding layoutSearchHeader;

  /**
   * The container in which the header is included.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchstyle;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchstyle;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  /**
   * These three fields use the app's CustomFontTextView type, so its methods can be called without
   * a cast.
   */
  @NonNull
  public final CustomFontTextView tvPlaceholder;

  @NonNull
  public final CustomFontTextView tvSearch;

  @NonNull
  public final CustomFontTextView tvSearchtitle;

  /**
   * Thirteen views are taken by position, and the order must match the field order, because
   * same-typed neighbours such as the three RecyclerViews would otherwise be silently swapped.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView edtSearch,
      ImageView ivSerach,
      LayoutSearchheaderBinding layoutSearchHeader,
      RelativeLayout llHeader,
      RelativeLayout rlSearch,
      RelativeLayout rlSearchstyle,
      RecyclerView rvSearch,
      RecyclerView rvSearchstyle,
      RecyclerView rvSuggestions,
      SwipyRefreshLayout swipyrefreshlayout,
      CustomFontTextView tvPlaceholder,
      CustomFontTextView tvSearch,
      CustomFontTextView tvSearchtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivSerach = ivSerach;
    this.layoutSearchHeader = layoutSearchHeader;
    this.llHeader = llHeader;
    this.rlSearch = rlSearch;
    this.rlSearchstyle = rlSearchstyle;
    this.rvSearch = rvSearch;
    this.rvSearchstyle = rvSearchstyle;
    this.rvSuggestions = rvSuggestions;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvPlaceholder = tvPlaceholder;
    this.tvSearch = tvSearch;
    this.tvSearchtitle = tvSearchtitle;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only provides layout parameters, and the
    // returned tree is not added to it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_search and casts it to
    // this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
