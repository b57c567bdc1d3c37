/*
 * Wraps an option row: a ConstraintLayout root holding option text and a UnToggleView. Callers
 * either call inflate, which builds the layout from resources and then delegates to bind, or call
 * bind on a root they already have. Both paths end in the same id lookups, so a layout lacking
 * either child fails the same way.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.presubscription.R;

public final class ItemProblemOptionLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optionText;

  @NonNull
  public final UnToggleView toggleView;

  private ItemProblemOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optionText, @NonNull UnToggleView toggleView) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, so bind receives the ConstraintLayout; the parent is still passed so that
    // layout params are taken from it.
    View root = inflater.inflate(R.layout.item_problem_option_layout, parent, false);
    if (attachToParent) {
      // Only here is parent dereferenced, so a null parent is accepted when attachToParent is
      // false but throws NullPointerException when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemOptionLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.option_text;
      AppCompatTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      UnToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      return new ItemProblemOptionLayoutBinding((ConstraintLayout) rootView, optionText,
          toggleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
