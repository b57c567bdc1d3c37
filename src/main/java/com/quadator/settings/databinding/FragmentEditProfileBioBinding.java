/*
 * View binding for the edit-profile bio layout, rooted at an UnHeaderLayout. inflate builds the
 * layout and passes its root to bind, which finds five required children by ID and stores them in
 * final fields. The first missing child ends binding with an exception that names its ID.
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

public final class FragmentEditProfileBioBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final TextInputEditText bioTextBox;

  @NonNull
  public final UnButtonNew submitButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final UnTextInputLayout textInputBio;

  @NonNull
  public final AppCompatTextView title;

  private FragmentEditProfileBioBinding(@NonNull UnHeaderLayout rootView,
      @NonNull TextInputEditText bioTextBox, @NonNull UnButtonNew submitButton,
      @NonNull AppCompatTextView subtitle, @NonNull UnTextInputLayout textInputBio,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bioTextBox = bioTextBox;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.textInputBio = textInputBio;
    this.title = title;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so the parent only supplies layout params;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBioBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each records its ID before searching, so on a break id
    // holds the first missing ID. A layout without the subtitle stops there, and the
    // text_input_bio and title lookups never run.
    missingId: {
      id = R.id.bio_text_box;
      TextInputEditText bioTextBox = ViewBindings.findChildViewById(rootView, id);
      if (bioTextBox == null) {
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

      id = R.id.text_input_bio;
      UnTextInputLayout textInputBio = ViewBindings.findChildViewById(rootView, id);
      if (textInputBio == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root is cast to UnHeaderLayout.
      return new FragmentEditProfileBioBinding((UnHeaderLayout) rootView, bioTextBox, submitButton,
          subtitle, textInputBio, title);
    }
    // Resolves the ID to its resource name so that the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
