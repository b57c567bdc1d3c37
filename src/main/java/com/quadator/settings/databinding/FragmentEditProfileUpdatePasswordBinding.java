/*
 * Gives typed access to the views of the update-password layout. inflate creates
 * R.layout.fragment_edit_profile_update_password and passes the root to bind. bind checks fourteen
 * child ids in a fixed order and throws naming the first that is absent. Otherwise it builds a
 * binding whose fifteen public view fields are all set. The root is exposed twice, through getRoot
 * and through viewNewAccountPassword, which is the root itself cast rather than looked up. Only
 * bind constructs the class, so every field is non-null.
 */
package com.quadator.settings.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.settings.R;

public final class FragmentEditProfileUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnForgotPassword;

  @NonNull
  public final UnButtonNew btnSave;

  @NonNull
  public final TextInputEditText editNewPassword;

  @NonNull
  public final TextInputEditText editOldPassword;

  /**
   * For each password, the UnTextInputLayout and the TextInputEditText are bound as separate
   * fields, each found by its own id.
   */
  @NonNull
  public final UnTextInputLayout inputNewPassword;

  @NonNull
  public final UnTextInputLayout inputOldPassword;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvPasswordErrorMessage;

  @NonNull
  public final TextView tvPasswordHelperMessage;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout viewNewAccountPassword;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * viewNewAccountPassword.
   */
  private FragmentEditProfileUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnForgotPassword, @NonNull UnButtonNew btnSave,
      @NonNull TextInputEditText editNewPassword, @NonNull TextInputEditText editOldPassword,
      @NonNull UnTextInputLayout inputNewPassword, @NonNull UnTextInputLayout inputOldPassword,
      @NonNull ScrollView scrollContent, @NonNull TextView tvNewPassword,
      @NonNull TextView tvOldPassword, @NonNull TextView tvPasswordErrorMessage,
      @NonNull TextView tvPasswordHelperMessage, @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer, @NonNull ConstraintLayout viewFooter,
      @NonNull ConstraintLayout viewNewAccountPassword) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSave = btnSave;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.scrollContent = scrollContent;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvPasswordErrorMessage = tvPasswordErrorMessage;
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
  public static FragmentEditProfileUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root rather than the parent, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_profile_update_password, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileUpdatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first null. Because id is set just before
    // each one, a layout lacking both tv_old_password and view_footer reports tv_old_password,
    // which is checked first.
    missingId: {
      id = R.id.btn_forgot_password;
      UnButtonNew btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_save;
      UnButtonNew btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      TextInputEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_old_password;
      TextInputEditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      UnTextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      UnTextInputLayout inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_error_message;
      TextView tvPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordErrorMessage == null) {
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

      // Not looked up: findChildViewById searches only the root's children, so the root is taken
      // directly. This cast, like the one below, throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout viewNewAccountPassword = (ConstraintLayout) rootView;

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentEditProfileUpdatePasswordBinding((ConstraintLayout) rootView,
          btnForgotPassword, btnSave, editNewPassword, editOldPassword, inputNewPassword,
          inputOldPassword, scrollContent, tvNewPassword, tvOldPassword, tvPasswordErrorMessage,
          tvPasswordHelperMessage, viewContent, viewContentContainer, viewFooter,
          viewNewAccountPassword);
    }
    // Reached only through a break, so id is always one of the fourteen ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
