/*
 * Binds the feedback button layout's text, icon and inner ConstraintLayout. inflate attaches the
 * layout's views to the caller's parent and binds that parent, so getRoot is the parent while
 * rootLayout is a separate child found by ID. bind checks btn, ivIcon and rootLayout in that order
 * and throws a NullPointerException naming the first one missing.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

/**
 * A view binding class for the View {@code layout_compete_feedback_button.xml}.
 * Provide access to all the views with IDs in the corresponding layout file. For views without IDs,
 * access those using {@link #getRoot()}.
 */
public final class LayoutCompeteFeedbackButtonBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so any parent passed to inflate can serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Found by ID among the root's descendants, so it is distinct from getRoot. A root that itself
   * carried this ID would not match.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private LayoutCompeteFeedbackButtonBinding(@NonNull View rootView,
      @NonNull AppCompatTextView btn, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteFeedbackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets bind(parent) below find the new children. Inflating without
    // attaching would leave them outside the searched tree.
    inflater.inflate(R.layout.layout_compete_feedback_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteFeedbackButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new LayoutCompeteFeedbackButtonBinding(rootView, btn, ivIcon, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
