/*
 * Holds typed references to the views of the password reset activity layout, whose root is a
 * ConstraintLayout. The inflate methods build the view tree and pass it to bind. bind looks up
 * each required child by id and gives them all to the private constructor, so a binding exists
 * only when every field is non-null. Callers use getRoot as the content view and the public fields
 * to reach the save button, password input, helper text, header and containers.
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

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class ActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSave;

  @NonNull
  public final UnDivider dividerFooter;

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

  private ActivityPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSave, @NonNull UnDivider dividerFooter,
      @NonNull TextInputEditText editPassword, @NonNull UnTextInputLayout inputPassword,
      @NonNull ScrollView scrollContent, @NonNull TextView tvPasswordHelperMessage,
      @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer, @NonNull ConstraintLayout viewFooter) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividerFooter = dividerFooter;
    this.editPassword = editPassword;
    this.inputPassword = inputPassword;
    this.scrollContent = scrollContent;
    this.tvPasswordHelperMessage = tvPasswordHelperMessage;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets LayoutInflater give the root
    // matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block works as an early exit. Each null lookup breaks out with id still set to
    // the view that failed, and only a complete set of nine views reaches the return inside it.
    // For example, if edit_password is absent, btn_save and divider_footer are found, id becomes
    // R.id.edit_password, and the break jumps straight to the error path.
    missingId: {
      id = R.id.btn_save;
      UnButtonNew btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // a ClassCastException even when every child is present.
      return new ActivityPasswordResetBinding((ConstraintLayout) rootView, btnSave, dividerFooter,
          editPassword, inputPassword, scrollContent, tvPasswordHelperMessage, viewContent,
          viewContentContainer, viewFooter);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form, so
    // the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
