/*
 * Binds the edit-name screen's layout to typed fields: a name input with its enclosing text-input
 * layout, a submit button, and a title and subtitle. inflate builds the tree from
 * R.layout.fragment_edit_profile_name and passes its root to bind. bind looks up five required
 * children in order and throws, naming the first absent one. The root is an UnHeaderLayout
 * returned by getRoot.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.settings.R;

public final class FragmentEditProfileNameBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  /**
   * This field and textInputName are found by separate searches from the root, so each id must be
   * present in the layout on its own.
   */
  @NonNull
  public final TextInputEditText nameTextBox;

  @NonNull
  public final UnButtonNew submitButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final UnTextInputLayout textInputName;

  @NonNull
  public final AppCompatTextView title;

  private FragmentEditProfileNameBinding(@NonNull UnHeaderLayout rootView,
      @NonNull TextInputEditText nameTextBox, @NonNull UnButtonNew submitButton,
      @NonNull AppCompatTextView subtitle, @NonNull UnTextInputLayout textInputName,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.nameTextBox = nameTextBox;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.textInputName = textInputName;
    this.title = title;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added after inflating so that bind receives the layout root. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileNameBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing one. For example,
    // if name_text_box, submit_button and subtitle are found but text_input_name is not, the
    // message names text_input_name and title is never searched.
    missingId: {
      id = R.id.name_text_box;
      TextInputEditText nameTextBox = ViewBindings.findChildViewById(rootView, id);
      if (nameTextBox == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButtonNew submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      UnTextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to UnHeaderLayout only after all five children were found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentEditProfileNameBinding((UnHeaderLayout) rootView, nameTextBox,
          submitButton, subtitle, textInputName, title);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
