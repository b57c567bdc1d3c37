/*
 * Binds a concept row. inflate builds R.layout.item_lm_concept, and bind resolves the concept name
 * text, a select-button image and a divider by id, storing them with the root. The root
 * ConstraintLayout is exposed both through getRoot and as conceptContainer. Lookups run in a fixed
 * order, and the first missing id ends binding with a NullPointerException that names it.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.livementorship.R;

public final class ItemLmConceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conceptContainer;

  @NonNull
  public final AppCompatTextView conceptName;

  @NonNull
  public final AppCompatImageView conceptSelectButton;

  /**
   * Typed as plain View, so any view class with id divider1 fits.
   */
  @NonNull
  public final View divider1;

  private ItemLmConceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conceptContainer, @NonNull AppCompatTextView conceptName,
      @NonNull AppCompatImageView conceptSelectButton, @NonNull View divider1) {
    this.rootView = rootView;
    this.conceptContainer = conceptContainer;
    this.conceptName = conceptName;
    this.conceptSelectButton = conceptSelectButton;
    this.divider1 = divider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLmConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lm_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLmConceptBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id check.
      ConstraintLayout conceptContainer = (ConstraintLayout) rootView;

      id = R.id.concept_name;
      // findViewById is generic, so the AppCompatTextView type is checked only by an implicit
      // cast. A view of another class under this id throws ClassCastException instead of the
      // missing-id error.
      AppCompatTextView conceptName = rootView.findViewById(id);
      if (conceptName == null) {
        break missingId;
      }

      id = R.id.concept_select_button;
      AppCompatImageView conceptSelectButton = rootView.findViewById(id);
      if (conceptSelectButton == null) {
        break missingId;
      }

      // Checked last: with divider1 and concept_name both absent, the message names concept_name.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      return new ItemLmConceptBinding((ConstraintLayout) rootView, conceptContainer, conceptName,
          conceptSelectButton, divider1);
    }
    // id holds whichever lookup came back null, since each step sets it right before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
