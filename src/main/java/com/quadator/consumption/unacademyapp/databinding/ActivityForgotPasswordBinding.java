/*
 * Gives typed access to the views of the forgot-password layout and can inflate that layout
 * itself. The one-argument inflate delegates to the three-argument one, which inflates and then
 * calls bind. bind casts the root to RelativeLayout and looks up eight child ids in order. It
 * either builds the binding from them or throws, naming the first id it could not find. The root
 * is held twice, privately as rootView for getRoot and publicly as activityForgotPwd, and both
 * refer to the same object.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;
import com.quadator.consumption.unacademyapp.views.CustomHeader;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityForgotPwd;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final CustomHeader emailInputHeader;

  @NonNull
  public final TextView forgotPasswordConfirmButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout logoHeader;

  @NonNull
  public final CustomEditTextLayout unForgotPasswordEditText;

  @NonNull
  public final ImageView unLogo;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityForgotPwd, @NonNull AppCompatImageView backBtn,
      @NonNull CustomHeader emailInputHeader, @NonNull TextView forgotPasswordConfirmButton,
      @NonNull TextView helpText, @NonNull ProgressBar loader, @NonNull LinearLayout logoHeader,
      @NonNull CustomEditTextLayout unForgotPasswordEditText, @NonNull ImageView unLogo) {
    this.rootView = rootView;
    this.activityForgotPwd = activityForgotPwd;
    this.backBtn = backBtn;
    this.emailInputHeader = emailInputHeader;
    this.forgotPasswordConfirmButton = forgotPasswordConfirmButton;
    this.helpText = helpText;
    this.loader = loader;
    this.logoHeader = logoHeader;
    this.unForgotPasswordEditText = unForgotPasswordEditText;
    this.unLogo = unLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it. Attaching stays false
    // because attaching here would make inflate return parent rather than the layout's own root,
    // and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a single id is checked.
      RelativeLayout activityForgotPwd = (RelativeLayout) rootView;

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.email_input_header;
      CustomHeader emailInputHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailInputHeader == null) {
        break missingId;
      }

      id = R.id.forgot_password_confirm_button;
      TextView forgotPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordConfirmButton == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logo_header;
      LinearLayout logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.un_forgot_password_edit_text;
      CustomEditTextLayout unForgotPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (unForgotPasswordEditText == null) {
        break missingId;
      }

      id = R.id.un_logo;
      ImageView unLogo = ViewBindings.findChildViewById(rootView, id);
      if (unLogo == null) {
        break missingId;
      }

      // The same rootView object fills both the private root and activityForgotPwd.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, activityForgotPwd,
          backBtn, emailInputHeader, forgotPasswordConfirmButton, helpText, loader, logoHeader,
          unForgotPasswordEditText, unLogo);
    }
    // Converts the id held at the moment of the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
