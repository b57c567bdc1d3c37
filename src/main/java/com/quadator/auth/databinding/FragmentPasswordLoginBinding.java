/*
 * Collects the required views of the password login layout, including both action buttons, into
 * one object with final fields. inflate builds the tree from fragment_password_login and then
 * calls bind. bind looks up each child id in a fixed order and returns a binding only if all are
 * present; otherwise it throws, naming the first one absent. getRoot returns the top
 * ConstraintLayout, which is the same object also held as viewPasswordLogin.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

/**
 * Implementing ViewBinding gives generic code the root through getRoot without knowing this
 * layout.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
  /**
   * Private top of the tree exposed via getRoot; bind supplies the cast root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnForgotPassword;

  @NonNull
  public final UnButtonNew btnLogin;

  @NonNull
  public final MaterialCardView cardEmail;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final UnTextInputLayout inputPassword;

  @NonNull
  public final ScrollView scrollPasswordLoginContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Aliases rootView, since bind passes one cast root object for both.
   */
  @NonNull
  public final ConstraintLayout viewPasswordLogin;

  @NonNull
  public final UnCollapsableHeaderLayout viewPasswordLoginContent;

  @NonNull
  public final ConstraintLayout viewPasswordLoginContentContainer;

  /**
   * Reachable only from bind after every lookup has succeeded; the arguments are stored without
   * checks.
   */
  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnForgotPassword, @NonNull UnButtonNew btnLogin,
      @NonNull MaterialCardView cardEmail, @NonNull UnDivider dividerFooter,
      @NonNull TextInputEditText editPassword, @NonNull UnTextInputLayout inputPassword,
      @NonNull ScrollView scrollPasswordLoginContent, @NonNull TextView tvEmail,
      @NonNull TextView tvHelpEmail, @NonNull ConstraintLayout viewFooter,
      @NonNull ConstraintLayout viewPasswordLogin,
      @NonNull UnCollapsableHeaderLayout viewPasswordLoginContent,
      @NonNull ConstraintLayout viewPasswordLoginContentContainer) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.cardEmail = cardEmail;
    this.dividerFooter = dividerFooter;
    this.editPassword = editPassword;
    this.inputPassword = inputPassword;
    this.scrollPasswordLoginContent = scrollPasswordLoginContent;
    this.tvEmail = tvEmail;
    this.tvHelpEmail = tvHelpEmail;
    this.viewFooter = viewFooter;
    this.viewPasswordLogin = viewPasswordLogin;
    this.viewPasswordLoginContent = viewPasswordLoginContent;
    this.viewPasswordLoginContentContainer = viewPasswordLoginContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one call; attachToParent set with a null parent fails at addView, so a
   * parent is required in that case.
   */
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own top view, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, if requested, has already happened, so a missing child throws with the view
    // already in parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the cast below is unchecked and any other type
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Assigning id before every lookup means a break leaves it holding the one child id that came
    // back null.
    missingId: {
      id = R.id.btn_forgot_password;
      UnButtonNew btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      UnButtonNew btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_email;
      MaterialCardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      UnDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      UnTextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.scroll_password_login_content;
      ScrollView scrollPasswordLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollPasswordLoginContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_help_email;
      TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
        break missingId;
      }

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // Cast between lookups: a root of the wrong type throws here, before the content and
      // container lookups run.
      ConstraintLayout viewPasswordLogin = (ConstraintLayout) rootView;

      id = R.id.view_password_login_content;
      UnCollapsableHeaderLayout viewPasswordLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordLoginContent == null) {
        break missingId;
      }

      id = R.id.view_password_login_content_container;
      ConstraintLayout viewPasswordLoginContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordLoginContentContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, btnForgotPassword,
          btnLogin, cardEmail, dividerFooter, editPassword, inputPassword,
          scrollPasswordLoginContent, tvEmail, tvHelpEmail, viewFooter, viewPasswordLogin,
          viewPasswordLoginContent, viewPasswordLoginContentContainer);
    }
    // For example, with btn_forgot_password found but btn_login absent, id is R.id.btn_login, and
    // the message ends in id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
