/*
 * Wraps the fragment_main_email_input layout, whose top view is a collapsable header, in typed
 * references. inflate builds the tree and passes its root to bind. bind finds the two buttons and
 * the email field under the root and throws on the first one absent. bind also exposes the root a
 * second time as headerContainer. All references are final and set only through the private
 * constructor after every lookup succeeds.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.consumption.basestylemodule.UaEditText;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentMainEmailInputBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnButtonNew btnLogin;

  @NonNull
  public final UnButtonNew btnMobileLogin;

  @NonNull
  public final UaEditText editTextEmail;

  /**
   * Same instance as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final UnCollapsableHeaderLayout headerContainer;

  private FragmentMainEmailInputBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnButtonNew btnLogin, @NonNull UnButtonNew btnMobileLogin,
      @NonNull UaEditText editTextEmail, @NonNull UnCollapsableHeaderLayout headerContainer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMobileLogin = btnMobileLogin;
    this.editTextEmail = editTextEmail;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no container layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is left to the conditional add, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_email_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEmailInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Checked in this order, so when btn_login and edit_text_email are both absent the error
      // names btn_login.
      id = R.id.btn_login;
      UnButtonNew btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_mobile_login;
      UnButtonNew btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      UaEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      // The root is not searched for, since the lookup helper only looks below it; a root of
      // another type makes this cast throw ClassCastException.
      UnCollapsableHeaderLayout headerContainer = (UnCollapsableHeaderLayout) rootView;

      return new FragmentMainEmailInputBinding((UnCollapsableHeaderLayout) rootView, btnLogin,
          btnMobileLogin, editTextEmail, headerContainer);
    }
    // id still holds the ID of the lookup that broke out, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
