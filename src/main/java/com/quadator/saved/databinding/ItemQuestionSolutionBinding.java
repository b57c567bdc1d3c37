package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.saved.R;

public final class ItemQuestionSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HtmlTextView solution;

  @NonNull
  public final AppCompatImageView solutionIcon;

  @NonNull
  public final AppCompatTextView solutionTitle;

  private ItemQuestionSolutionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull HtmlTextView solution, @NonNull AppCompatImageView solutionIcon,
      @NonNull AppCompatTextView solutionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.solution = solution;
    this.solutionIcon = solutionIcon;
    this.solutionTitle = solutionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the code after the block, leaving id at the ID just tried.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.solution;
      // The result type comes from the declared variable, so a view under solution that is not an
      // HtmlTextView throws ClassCastException instead of yielding null.
      HtmlTextView solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.solution_icon;
      AppCompatImageView solutionIcon = ViewBindings.findChildViewById(rootView, id);
      if (solutionIcon == null) {
        break missingId;
      }

      id = R.id.solution_title;
      AppCompatTextView solutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (solutionTitle == null) {
        break missingId;
      }

      return new ItemQuestionSolutionBinding((ConstraintLayout) rootView, divider, solution,
          solutionIcon, solutionTitle);
    }
    // If both solution_icon and solution_title are missing, only solution_icon is reported, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
