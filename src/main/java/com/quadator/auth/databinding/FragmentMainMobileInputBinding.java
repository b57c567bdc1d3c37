/*
 * Holds typed references to the views of the fragment_main_mobile_input layout. inflate creates
 * the view tree and hands its root to bind. bind resolves eight descendant views by ID in sequence
 * and throws a NullPointerException naming the first ID it cannot find. Unlike bindings whose root
 * also fills a named field, this one keeps the root only in the private rootView field returned by
 * getRoot. The private constructor is reached only after every lookup succeeds, so all fields are
 * non-null and final.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class FragmentMainMobileInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnEmailLogin;

  @NonNull
  public final UnButtonNew btnLogin;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final CustomEditTextLayout inputLoginMobile;

  @NonNull
  public final AppCompatImageView sideLogoIv;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final AppCompatTextView tvPhoneError;

  @NonNull
  public final AppCompatImageView unLogoIv;

  /**
   * Receives views already checked by bind; it only stores them and does no validation of its own.
   */
  private FragmentMainMobileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnEmailLogin, @NonNull UnButtonNew btnLogin,
      @NonNull AppCompatTextView heading, @NonNull CustomEditTextLayout inputLoginMobile,
      @NonNull AppCompatImageView sideLogoIv, @NonNull AppCompatTextView subheading,
      @NonNull AppCompatTextView tvPhoneError, @NonNull AppCompatImageView unLogoIv) {
    this.rootView = rootView;
    this.btnEmailLogin = btnEmailLogin;
    this.btnLogin = btnLogin;
    this.heading = heading;
    this.inputLoginMobile = inputLoginMobile;
    this.sideLogoIv = sideLogoIv;
    this.subheading = subheading;
    this.tvPhoneError = tvPhoneError;
    this.unLogoIv = unLogoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and remains detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater generate suitable layout params
    // for the root without adding it; the add below runs only on request and then needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMobileInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // These lookups run top to bottom and stop at the first null, so if btn_email_login and
      // tv_phone_error are both missing, the message names btn_email_login.
      id = R.id.btn_email_login;
      UnButtonNew btnEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      UnButtonNew btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Found by its own ID under the root like the plain views, so a missing input layout fails
      // here before tv_phone_error or un_logo_iv are checked.
      id = R.id.input_login_mobile;
      CustomEditTextLayout inputLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginMobile == null) {
        break missingId;
      }

      id = R.id.side_logo_iv;
      AppCompatImageView sideLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (sideLogoIv == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      // Looked up like every other child, so the error text view must exist in the layout even
      // when no error is shown.
      id = R.id.tv_phone_error;
      AppCompatTextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.un_logo_iv;
      AppCompatImageView unLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (unLogoIv == null) {
        break missingId;
      }

      // Every child is a separate lookup, and the root is used only as rootView; a root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentMainMobileInputBinding((ConstraintLayout) rootView, btnEmailLogin,
          btnLogin, heading, inputLoginMobile, sideLogoIv, subheading, tvPhoneError, unLogoIv);
    }
    // Reached only by a break, with id holding the failed lookup's ID; getResourceName turns it
    // into the package:id/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
