package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class BatchRatingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView featureSubtitle;

  @NonNull
  public final AppCompatTextView featureTitle;

  private BatchRatingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView featureSubtitle, @NonNull AppCompatTextView featureTitle) {
    this.rootView = rootView;
    this.featureSubtitle = featureSubtitle;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If both views are absent, the error names feature_subtitle, because it is checked first. The
   * root is cast to ConstraintLayout only after both lookups succeed, so a root of another type
   * raises a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static BatchRatingHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the
    // block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.feature_subtitle;
      AppCompatTextView featureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle == null) {
        break missingId;
      }

      id = R.id.feature_title;
      AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      return new BatchRatingHeaderBinding((ConstraintLayout) rootView, featureSubtitle,
          featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
