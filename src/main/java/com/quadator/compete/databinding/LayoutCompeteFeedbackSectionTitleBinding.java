package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

/**
 * A view binding class for the View {@code layout_compete_feedback_section_title.xml}.
 * Provide access to all the views with IDs in the corresponding layout file. For views without IDs,
 * access those using {@link #getRoot()}.
 */
public final class LayoutCompeteFeedbackSectionTitleBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout whose only required child with an ID is tv_title.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCompeteFeedbackSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteFeedbackSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_title is absent among rootView's children, the block is left and the
      // NullPointerException names tv_title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after tv_title is found. A non-ConstraintLayout root then throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutCompeteFeedbackSectionTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
