/*
 * Binds the scholarship discovery card, whose root is a ConstraintLayout, to seven typed child
 * views: an arrow image, a compete button, a completion Lottie animation, a details text, a
 * progress tracker view, a subtitle and a title. Unlike most of the bindings in this package it
 * offers no inflate, so callers inflate the card themselves and pass the result to bind. bind
 * looks up every child, then casts the root, and getRoot returns the ConstraintLayout type so
 * callers need no cast.
 */
package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.api.R;
import com.quadator.compete.api.views.CompeteScholarshipProgressTrackerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class LayoutCompeteDiscoverScholarshipCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view passed to it; this is that view itself,
   * not a parent container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final UnButtonNew competeButton;

  @NonNull
  public final LottieAnimationView completionLottieView;

  @NonNull
  public final AppCompatTextView moreDetails;

  @NonNull
  public final CompeteScholarshipProgressTrackerView progressTracker;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private LayoutCompeteDiscoverScholarshipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull UnButtonNew competeButton,
      @NonNull LottieAnimationView completionLottieView, @NonNull AppCompatTextView moreDetails,
      @NonNull CompeteScholarshipProgressTrackerView progressTracker,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.competeButton = competeButton;
    this.completionLottieView = completionLottieView;
    this.moreDetails = moreDetails;
    this.progressTracker = progressTracker;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteDiscoverScholarshipCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order; the first one that returns null ends the block with id
    // naming that view, and none after it are attempted.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.compete_button;
      UnButtonNew competeButton = ViewBindings.findChildViewById(rootView, id);
      if (competeButton == null) {
        break missingId;
      }

      id = R.id.completion_lottie_view;
      LottieAnimationView completionLottieView = ViewBindings.findChildViewById(rootView, id);
      if (completionLottieView == null) {
        break missingId;
      }

      id = R.id.more_details;
      AppCompatTextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CompeteScholarshipProgressTrackerView progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view exception
      // below.
      return new LayoutCompeteDiscoverScholarshipCardBinding((ConstraintLayout) rootView, arrow,
          competeButton, completionLottieView, moreDetails, progressTracker, subTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
