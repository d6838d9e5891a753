/*
 * Gives typed access to the views of the fragment_profiles layout: a search box, two lists, a
 * pull-to-refresh container, a placeholder text and the binding of an included search header. A
 * binding is made either by inflating the layout or by attaching to an already inflated view. The
 * overloads without a component use DataBindingUtil's default component and then take the same
 * path as the component-taking ones. The subclass decides which views go into the constructor.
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

public abstract class FragmentProfilesBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final ImageView ivSerach;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvProfiles;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * A nested binding for the included header layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutSearchheaderBinding searchHeader;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  /**
   * Typed as the app's own CustomFontTextView, so callers can use its methods without a cast.
   */
  @NonNull
  public final CustomFontTextView tvPlaceholder;

  /**
   * Arguments are assigned to fields by position; a subclass must pass the views in exactly this
   * order.
   */
  protected FragmentProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView edtSearch,
      ImageView ivSerach,
      RelativeLayout llHeader,
      RelativeLayout rlSearch,
      RecyclerView rvProfiles,
      RecyclerView rvSuggestions,
      LayoutSearchheaderBinding searchHeader,
      SwipyRefreshLayout swipyrefreshlayout,
      CustomFontTextView tvPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivSerach = ivSerach;
    this.llHeader = llHeader;
    this.rlSearch = rlSearch;
    this.rvProfiles = rvProfiles;
    this.rvSuggestions = rvSuggestions;
    this.searchHeader = searchHeader;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tvPlaceholder = tvPlaceholder;
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only lends layout parameters, and the
    // inflated tree is not added to it.
    return ViewDataBinding.<FragmentProfilesBinding>inflateInternal(inflater, R.layout.fragment_profiles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no layout parameters from a parent.
    return ViewDataBinding.<FragmentProfilesBinding>inflateInternal(inflater, R.layout.fragment_profiles, null, false, component);
  }

  public static FragmentProfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_profiles and casts it to
    // this type.
    return (FragmentProfilesBinding)bind(component, view, R.layout.fragment_profiles);
  }
}
