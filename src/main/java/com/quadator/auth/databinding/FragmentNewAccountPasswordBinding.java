/*
 * Gathers the required views of the new-account password layout into one object of final fields,
 * so callers do not repeat lookups. inflate creates the view tree from
 * fragment_new_account_password and passes it to bind. bind looks up each child id in turn and
 * either builds the binding or throws with the first id it could not find. The root
 * ConstraintLayout is held twice, as the private rootView returned by getRoot and as
 * viewNewAccountPassword.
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
 * As a ViewBinding, this type gives generic code access to the top view through getRoot without
 * knowing this layout.
 */
public final class FragmentNewAccountPasswordBinding implements ViewBinding {
  /**
   * Private top of the tree, reachable only through getRoot; bind fills it with the cast root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnCreateAccount;

  @NonNull
  public final MaterialCardView cardEmail;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final TextInputEditText editNewAccountPassword;

  @NonNull
  public final UnTextInputLayout inputNewAccountPassword;

  @NonNull
  public final ScrollView scrollNewAccountPasswordContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvPasswordHelperMessage;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Same object as rootView: bind passes its one cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout viewNewAccountPassword;

  @NonNull
  public final UnCollapsableHeaderLayout viewNewAccountPasswordContent;

  @NonNull
  public final ConstraintLayout viewNewAccountPasswordContentContainer;

  /**
   * Only bind calls this constructor, and only after its null checks pass; the constructor itself
   * stores arguments without validating them.
   */
  private FragmentNewAccountPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnCreateAccount, @NonNull MaterialCardView cardEmail,
      @NonNull UnDivider dividerFooter, @NonNull TextInputEditText editNewAccountPassword,
      @NonNull UnTextInputLayout inputNewAccountPassword,
      @NonNull ScrollView scrollNewAccountPasswordContent, @NonNull TextView tvEmail,
      @NonNull TextView tvHelpEmail, @NonNull TextView tvPasswordHelperMessage,
      @NonNull ConstraintLayout viewFooter, @NonNull ConstraintLayout viewNewAccountPassword,
      @NonNull UnCollapsableHeaderLayout viewNewAccountPasswordContent,
      @NonNull ConstraintLayout viewNewAccountPasswordContentContainer) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.cardEmail = cardEmail;
    this.dividerFooter = dividerFooter;
    this.editNewAccountPassword = editNewAccountPassword;
    this.inputNewAccountPassword = inputNewAccountPassword;
    this.scrollNewAccountPasswordContent = scrollNewAccountPasswordContent;
    this.tvEmail = tvEmail;
    this.tvHelpEmail = tvHelpEmail;
    this.tvPasswordHelperMessage = tvPasswordHelperMessage;
    this.viewFooter = viewFooter;
    this.viewNewAccountPassword = viewNewAccountPassword;
    this.viewNewAccountPasswordContent = viewNewAccountPasswordContent;
    this.viewNewAccountPasswordContentContainer = viewNewAccountPasswordContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates and binds the layout in one call; parent may be null only when attachToParent is
   * false, because a null parent with the flag set fails at addView.
   */
  @NonNull
  public static FragmentNewAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view, which bind needs, rather than
    // parent; parent, if present, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_new_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when requested, so a missing child throws after
    // the view has joined parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; it is cast unchecked, and any other type raises
   * ClassCastException.
   */
  @NonNull
  public static FragmentNewAccountPasswordBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each id is written before its lookup so that breaking out of this block leaves id naming
    // exactly the child that was not found.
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

      id = R.id.edit_new_account_password;
      TextInputEditText editNewAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewAccountPassword == null) {
        break missingId;
      }

      id = R.id.input_new_account_password;
      UnTextInputLayout inputNewAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewAccountPassword == null) {
        break missingId;
      }

      id = R.id.scroll_new_account_password_content;
      ScrollView scrollNewAccountPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollNewAccountPasswordContent == null) {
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

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type fails here with
      // ClassCastException before the last two children are checked; id still holds
      // R.id.view_footer, but that value is not used on this path.
      ConstraintLayout viewNewAccountPassword = (ConstraintLayout) rootView;

      id = R.id.view_new_account_password_content;
      UnCollapsableHeaderLayout viewNewAccountPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNewAccountPasswordContent == null) {
        break missingId;
      }

      id = R.id.view_new_account_password_content_container;
      ConstraintLayout viewNewAccountPasswordContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewNewAccountPasswordContentContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentNewAccountPasswordBinding((ConstraintLayout) rootView, btnCreateAccount,
          cardEmail, dividerFooter, editNewAccountPassword, inputNewAccountPassword,
          scrollNewAccountPasswordContent, tvEmail, tvHelpEmail, tvPasswordHelperMessage,
          viewFooter, viewNewAccountPassword, viewNewAccountPasswordContent,
          viewNewAccountPasswordContentContainer);
    }
    // For example, if every child up to tv_email is found but tv_help_email is not, id is
    // R.id.tv_help_email, and the message ends in id/tv_help_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name; no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
