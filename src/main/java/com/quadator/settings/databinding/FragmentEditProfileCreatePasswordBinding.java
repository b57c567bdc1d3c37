/*
 * View binding for the profile-editing create-password layout, rooted at a ConstraintLayout.
 * inflate builds the layout and passes its root to bind, which finds eight required children by
 * ID, adds the root itself as viewNewAccountPassword, and stores them all in final fields. The
 * first missing child ends binding with an exception that names its ID, so a constructed instance
 * never holds a null view.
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

public final class FragmentEditProfileCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnCreatePassword;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final UnTextInputLayout inputPassword;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvPasswordHelperMessage;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * This is the root view itself rather than a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout viewNewAccountPassword;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked.
   */
  private FragmentEditProfileCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnCreatePassword, @NonNull TextInputEditText editPassword,
      @NonNull UnTextInputLayout inputPassword, @NonNull ScrollView scrollContent,
      @NonNull TextView tvPasswordHelperMessage, @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer, @NonNull ConstraintLayout viewFooter,
      @NonNull ConstraintLayout viewNewAccountPassword) {
    this.rootView = rootView;
    this.btnCreatePassword = btnCreatePassword;
    this.editPassword = editPassword;
    this.inputPassword = inputPassword;
    this.scrollContent = scrollContent;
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
  public static FragmentEditProfileCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is attached separately below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, each writing its ID before searching. A null result breaks out
    // of the labelled block with id still naming that view; if scroll_content is absent, id holds
    // R.id.scroll_content and the later lookups are skipped.
    missingId: {
      id = R.id.btn_create_password;
      UnButtonNew btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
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
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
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

      // This field is the root itself, cast rather than searched for, so it adds no missing-ID
      // check; a root of another type fails the cast.
      ConstraintLayout viewNewAccountPassword = (ConstraintLayout) rootView;

      // Reached only after every lookup succeeds; rootView and viewNewAccountPassword receive the
      // same object.
      return new FragmentEditProfileCreatePasswordBinding((ConstraintLayout) rootView,
          btnCreatePassword, editPassword, inputPassword, scrollContent, tvPasswordHelperMessage,
          viewContent, viewContentContainer, viewFooter, viewNewAccountPassword);
    }
    // getResourceName gives the readable name of whichever ID stopped binding, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
