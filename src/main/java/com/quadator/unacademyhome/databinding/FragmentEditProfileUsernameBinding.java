/*
 * Binds the edit-profile username form: an error label, a submit button, a title, a toolbar, and
 * the username text box. inflate creates the tree and hands it to bind. bind resolves the five
 * children by id and throws on the first one it cannot find, so every binding it returns has all
 * views set. This form has no subtitle view, unlike the bio and name forms in the same package.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class FragmentEditProfileUsernameBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot. bind casts it to ConstraintLayout, so the layout
   * must use that as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final UnButton submitButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbarIcon;

  @NonNull
  public final AppCompatEditText userNameTextBox;

  private FragmentEditProfileUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTextView, @NonNull UnButton submitButton,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbarIcon,
      @NonNull AppCompatEditText userNameTextBox) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.submitButton = submitButton;
    this.title = title;
    this.toolbarIcon = toolbarIcon;
    this.userNameTextBox = userNameTextBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the inflated root itself while still using
    // parent to create layout params for it.
    View root = inflater.inflate(R.layout.fragment_edit_profile_username, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null or this call throws. The root joins
      // the parent only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileUsernameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order error_text_view, submit_button, title, toolbar_icon,
      // user_name_text_box. The earliest missing id in that sequence is the one reported.
      id = R.id.error_text_view;
      AppCompatTextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      MaterialToolbar toolbarIcon = rootView.findViewById(id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.user_name_text_box;
      AppCompatEditText userNameTextBox = rootView.findViewById(id);
      if (userNameTextBox == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast assumes a ConstraintLayout root,
      // matching the field type.
      return new FragmentEditProfileUsernameBinding((ConstraintLayout) rootView, errorTextView,
          submitButton, title, toolbarIcon, userNameTextBox);
    }
    // Example: if only user_name_text_box is absent, all earlier checks pass, id ends as
    // R.id.user_name_text_box, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
