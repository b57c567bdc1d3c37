/*
 * Maps the fragment_login layout onto typed fields for the login screen's buttons, email input,
 * scroll area and containers. inflate creates the tree and passes its root to bind. bind resolves
 * eight descendants by ID one after another and throws on the first missing one, naming it. bind
 * also reuses the root for a second field. A returned binding therefore has every field non-null,
 * and none of them can be reassigned.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnContinue;

  @NonNull
  public final UnButtonNew btnMobileLogin;

  @NonNull
  public final UnButtonNew btnSignUp;

  @NonNull
  public final TextInputEditText editLoginEmail;

  @NonNull
  public final UnTextInputLayout inputLoginEmail;

  @NonNull
  public final NestedScrollView scrollLoginContent;

  /**
   * Refers to the same view as rootView, obtained in bind by casting the root and not by looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout viewLogin;

  @NonNull
  public final UnCollapsableHeaderLayout viewLoginContent;

  @NonNull
  public final ConstraintLayout viewLoginContentContainer;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnContinue, @NonNull UnButtonNew btnMobileLogin,
      @NonNull UnButtonNew btnSignUp, @NonNull TextInputEditText editLoginEmail,
      @NonNull UnTextInputLayout inputLoginEmail, @NonNull NestedScrollView scrollLoginContent,
      @NonNull ConstraintLayout viewLogin, @NonNull UnCollapsableHeaderLayout viewLoginContent,
      @NonNull ConstraintLayout viewLoginContentContainer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnMobileLogin = btnMobileLogin;
    this.btnSignUp = btnSignUp;
    this.editLoginEmail = editLoginEmail;
    this.inputLoginEmail = inputLoginEmail;
    this.scrollLoginContent = scrollLoginContent;
    this.viewLogin = viewLogin;
    this.viewLoginContent = viewLoginContent;
    this.viewLoginContentContainer = viewLoginContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matching that parent
    // while leaving it detached; the conditional add follows, and a true flag with a null parent
    // fails with NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // The order of these checks fixes which ID the error reports: if btn_continue and
      // edit_login_email are both missing, only btn_continue is named.
      id = R.id.btn_continue;
      UnButtonNew btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_mobile_login;
      UnButtonNew btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      UnButtonNew btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // The edit field and its input layout are each searched from the root independently, so
      // neither lookup depends on the other having succeeded.
      id = R.id.edit_login_email;
      TextInputEditText editLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (editLoginEmail == null) {
        break missingId;
      }

      id = R.id.input_login_email;
      UnTextInputLayout inputLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmail == null) {
        break missingId;
      }

      id = R.id.scroll_login_content;
      NestedScrollView scrollLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollLoginContent == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so the root is taken
      // directly; a layout whose top view is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout viewLogin = (ConstraintLayout) rootView;

      id = R.id.view_login_content;
      UnCollapsableHeaderLayout viewLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginContent == null) {
        break missingId;
      }

      id = R.id.view_login_content_container;
      ConstraintLayout viewLoginContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginContentContainer == null) {
        break missingId;
      }

      // viewLogin and rootView are passed the same object, so the binding exposes the root under
      // both names.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnContinue, btnMobileLogin,
          btnSignUp, editLoginEmail, inputLoginEmail, scrollLoginContent, viewLogin,
          viewLoginContent, viewLoginContentContainer);
    }
    // Only a break gets here, and id then holds the failed lookup's ID; the resource's full name,
    // such as one ending in id/btn_mobile_login, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
