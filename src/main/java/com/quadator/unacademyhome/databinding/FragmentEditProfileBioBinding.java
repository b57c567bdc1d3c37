/*
 * Holds the views of the edit-profile bio form: a text box for the bio, an error label, a submit
 * button, a title and subtitle, and a toolbar. The inflate method creates the view tree and always
 * passes it to bind. bind resolves each of the six children by id and either builds the binding
 * with all of them or throws, naming the first id it could not find. Callers then work with the
 * public final fields directly and attach the tree through getRoot.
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

public final class FragmentEditProfileBioBinding implements ViewBinding {
  /**
   * Private so the root can only be reached through getRoot, which returns it as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText bioTextBox;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final UnButton submitButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbarIcon;

  private FragmentEditProfileBioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText bioTextBox, @NonNull AppCompatTextView errorTextView,
      @NonNull UnButton submitButton, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbarIcon) {
    this.rootView = rootView;
    this.bioTextBox = bioTextBox;
    this.errorTextView = errorTextView;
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
  public static FragmentEditProfileBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attaching set to false gives the root the parent's layout
    // params. It also makes inflate return the new root instead of the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.fragment_edit_profile_bio, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails at this call. Callers that
      // attach must supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in the order bio_text_box, error_text_view, submit_button, subtitle,
      // title, toolbar_icon. This order decides which id lands in the exception when more than one
      // is missing.
      id = R.id.bio_text_box;
      AppCompatEditText bioTextBox = rootView.findViewById(id);
      if (bioTextBox == null) {
        break missingId;
      }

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

      // The constructor is private, so bind is the only path to an instance, and every instance
      // has all seven references non-null. The root must be a ConstraintLayout for this cast to
      // hold.
      return new FragmentEditProfileBioBinding((ConstraintLayout) rootView, bioTextBox,
          errorTextView, submitButton, subtitle, title, toolbarIcon);
    }
    // id holds whatever value was assigned just before the failed lookup. If bio_text_box and
    // error_text_view resolve but submit_button does not, the message names submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
