/*
 * Gives typed access to the views of the fragment_user_profile layout: four edit fields, a submit
 * text and a delete-account text. It is created by inflating the layout or by attaching to an
 * inflated view. The overloads without a component fill in DataBindingUtil's default component and
 * then delegate.
 */
package com.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  /**
   * Although named like a button, it is typed as TextView, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnDeleteAcc;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The four EditText arguments share a type, so passing them out of order would compile but
   * connect the wrong fields.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeleteAcc,
      EditText etContact,
      EditText etEmail,
      EditText etFirstName,
      EditText etLastName,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAcc = btnDeleteAcc;
    this.etContact = etContact;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root supplies only layout parameters and the
    // tree is not attached to it.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_user_profile and casts it
    // to this type.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
