/*
 * Binds the password-edit screen's layout to typed fields: an email card and text, a password
 * input with its helper message, and a scrolling content area. The layout also holds a collapsible
 * header, a footer with divider and button, and the container views. inflate builds the tree from
 * R.layout.fragment_edit_profile_password_edit and passes the root to bind. bind runs twelve child
 * lookups in a fixed order and throws on the first one absent. The root is a ConstraintLayout, and
 * two fields name it: getRoot and viewNewAccountPassword.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.settings.R;

public final class FragmentEditProfilePasswordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnCreateAccount;

  @NonNull
  public final MaterialCardView cardEmail;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final UnTextInputLayout inputPassword;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvPasswordHelperMessage;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * This field is the root view itself, so it and getRoot return the same object; changes made
   * through either affect the whole screen.
   */
  @NonNull
  public final ConstraintLayout viewNewAccountPassword;

  /**
   * Parameters arrive in the order bind passes them. rootView and viewNewAccountPassword receive
   * the same view.
   */
  private FragmentEditProfilePasswordEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnCreateAccount, @NonNull MaterialCardView cardEmail,
      @NonNull UnDivider dividerFooter, @NonNull TextInputEditText editPassword,
      @NonNull UnTextInputLayout inputPassword, @NonNull ScrollView scrollContent,
      @NonNull TextView tvEmail, @NonNull TextView tvHelpEmail,
      @NonNull TextView tvPasswordHelperMessage, @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer, @NonNull ConstraintLayout viewFooter,
      @NonNull ConstraintLayout viewNewAccountPassword) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.cardEmail = cardEmail;
    this.dividerFooter = dividerFooter;
    this.editPassword = editPassword;
    this.inputPassword = inputPassword;
    this.scrollContent = scrollContent;
    this.tvEmail = tvEmail;
    this.tvHelpEmail = tvHelpEmail;
    this.tvPasswordHelperMessage = tvPasswordHelperMessage;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewFooter = viewFooter;
    this.viewNewAccountPassword = viewNewAccountPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfilePasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind see the layout root. The view is then added to
    // parent manually, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile_password_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfilePasswordEditBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is updated before each of the twelve lookups, so after a break it holds the first absent
    // child. For example, if btn_create_account through scroll_content are found but tv_email is
    // missing, the message names tv_email and the remaining five ids are not searched.
    missingId: {
      id = R.id.btn_create_account;
      UnButtonNew btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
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

      id = R.id.scroll_content;
      // The scroll view and the content container are separate lookups, so both ids must exist
      // even though they sit near each other in the layout.
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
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

      id = R.id.tv_password_helper_message;
      TextView tvPasswordHelperMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHelperMessage == null) {
        break missingId;
      }

      id = R.id.view_content;
      UnCollapsableHeaderLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_content_container;
      ConstraintLayout viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is reused here
      // instead of being looked up. A root that is not a ConstraintLayout fails with
      // ClassCastException at this cast.
      ConstraintLayout viewNewAccountPassword = (ConstraintLayout) rootView;

      // The root is cast again for the rootView field; it is the same object as
      // viewNewAccountPassword.
      return new FragmentEditProfilePasswordEditBinding((ConstraintLayout) rootView,
          btnCreateAccount, cardEmail, dividerFooter, editPassword, inputPassword, scrollContent,
          tvEmail, tvHelpEmail, tvPasswordHelperMessage, viewContent, viewContentContainer,
          viewFooter, viewNewAccountPassword);
    }
    // The numeric id is turned into its package:id/name resource name, so the exception shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
