/*
 * Collects the views of the edit-profile name form: an error label, a name text box, a submit
 * button, a title and subtitle, and a toolbar. Construction goes through inflate, which inflates
 * the layout and calls bind, or through bind directly on an existing tree. bind verifies that all
 * six children exist before building the object, so a binding either carries every view or is
 * never created. Consumers read the final fields and place the tree via getRoot.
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

public final class FragmentEditProfileNameBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type follows from the cast in bind, so the layout's top element has
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatEditText nameTextBox;

  @NonNull
  public final UnButton submitButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbarIcon;

  private FragmentEditProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTextView, @NonNull AppCompatEditText nameTextBox,
      @NonNull UnButton submitButton, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbarIcon) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.nameTextBox = nameTextBox;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarIcon = toolbarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. This way inflate returns the
    // new root and not the parent, and the real attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_edit_profile_name, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which is also when a non-null parent is required. A
      // null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups proceed as error_text_view, name_text_box, submit_button, subtitle, title,
      // toolbar_icon. When several ids are absent, the one earliest in this sequence is the one
      // reported.
      id = R.id.error_text_view;
      AppCompatTextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.name_text_box;
      AppCompatEditText nameTextBox = rootView.findViewById(id);
      if (nameTextBox == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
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

      // Only reachable after all six checks have passed, so no argument here is null. The private
      // constructor keeps bind as the sole way to create an instance.
      return new FragmentEditProfileNameBinding((ConstraintLayout) rootView, errorTextView,
          nameTextBox, submitButton, subtitle, title, toolbarIcon);
    }
    // Example: with error_text_view present but name_text_box absent, id is R.id.name_text_box,
    // and the message reads "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
