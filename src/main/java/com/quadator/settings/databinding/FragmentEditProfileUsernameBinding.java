/*
 * Binds the four required children of the username edit layout to typed fields. inflate builds
 * R.layout.fragment_edit_profile_username and passes its root to bind. bind looks each child up by
 * id in order and returns a binding only when all are found; otherwise it throws with the missing
 * id's name. The root here is an UnHeaderLayout rather than a ConstraintLayout, so getRoot returns
 * that type.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.settings.R;

public final class FragmentEditProfileUsernameBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnButtonNew submitButton;

  @NonNull
  public final UnTextInputLayout textInputUser;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputEditText userNameTextBox;

  /**
   * Private; only bind calls it, with references it has already null-checked.
   */
  private FragmentEditProfileUsernameBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnButtonNew submitButton, @NonNull UnTextInputLayout textInputUser,
      @NonNull AppCompatTextView title, @NonNull TextInputEditText userNameTextBox) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.textInputUser = textInputUser;
    this.title = title;
    this.userNameTextBox = userNameTextBox;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated root, not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.fragment_edit_profile_username, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileUsernameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup. If submit_button is present but text_input_user is not, the
    // break leaves id at R.id.text_input_user, and that name is reported.
    missingId: {
      id = R.id.submit_button;
      UnButtonNew submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_input_user;
      UnTextInputLayout textInputUser = ViewBindings.findChildViewById(rootView, id);
      if (textInputUser == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name_text_box;
      TextInputEditText userNameTextBox = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an UnHeaderLayout.
      return new FragmentEditProfileUsernameBinding((UnHeaderLayout) rootView, submitButton,
          textInputUser, title, userNameTextBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
