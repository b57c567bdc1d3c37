package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;

/**
 * A view binding class for the layout_compete_see_all.xml file.
 */
public final class LayoutCompeteSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout competeSeeAllContainer;

  @NonNull
  public final View competeSeeAllDivider;

  @NonNull
  public final AppCompatTextView competeSeeAllText;

  private LayoutCompeteSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout competeSeeAllContainer, @NonNull View competeSeeAllDivider,
      @NonNull AppCompatTextView competeSeeAllText) {
    this.rootView = rootView;
    this.competeSeeAllContainer = competeSeeAllContainer;
    this.competeSeeAllDivider = competeSeeAllDivider;
    this.competeSeeAllText = competeSeeAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the given View to a new LayoutCompeteSeeAllBinding object and returns it.
   *
   * @param rootView The View to bind.
   * @return The LayoutCompeteSeeAllBinding object bound to the rootView.
   */
  @NonNull
  public static LayoutCompeteSeeAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The container is the root itself and is never looked up, so only the divider or the text can
    // be reported as missing.
    missingId: {
      // This cast throws ClassCastException before any child lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout competeSeeAllContainer = (ConstraintLayout) rootView;

      id = R.id.compete_see_all_divider;
      View competeSeeAllDivider = ViewBindings.findChildViewById(rootView, id);
      if (competeSeeAllDivider == null) {
        break missingId;
      }

      id = R.id.compete_see_all_text;
      AppCompatTextView competeSeeAllText = ViewBindings.findChildViewById(rootView, id);
      if (competeSeeAllText == null) {
        break missingId;
      }

      // rootView and competeSeeAllContainer end up referring to the same object.
      return new LayoutCompeteSeeAllBinding((ConstraintLayout) rootView, competeSeeAllContainer,
          competeSeeAllDivider, competeSeeAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
