/*
 * Binds a ConstraintLayout root to four descendants: an UnPillButton, an AppCompatImageView and
 * two AppCompatTextViews. They are found by ID in the order button, img_start, tv_subtext,
 * tv_title, and the first one absent ends binding with a NullPointerException naming its ID.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.testfeature.R;

public final class PracticeRecommendationBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatTextView tvSubtext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PracticeRecommendationBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton button, @NonNull AppCompatImageView imgStart,
      @NonNull AppCompatTextView tvSubtext, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imgStart = imgStart;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeRecommendationBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id holding the ID just tried, which the lines after
    // the block turn into a readable name.
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_start;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException here
      // rather than the missing-view exception.
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      AppCompatTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails only when all four IDs resolve.
      return new PracticeRecommendationBlockBinding((ConstraintLayout) rootView, button, imgStart,
          tvSubtext, tvTitle);
    }
    // For instance, with img_start absent, id equals R.id.img_start and the message ends in
    // id/img_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
