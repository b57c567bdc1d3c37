/*
 * Binds the children of a ConstraintLayout card to public final fields: a background image, a pill
 * button, title and description text, and a Guideline. The static bind is the only way to create
 * one. It looks up the five ids in turn and either returns a fully populated instance or throws
 * with the first id it could not find. getRoot returns the ConstraintLayout passed to bind.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.planner.R;

public final class PaidTrialSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final UnPillButton buyNow;

  @NonNull
  public final AppCompatTextView featureDescription;

  @NonNull
  public final AppCompatTextView featureTitle;

  @NonNull
  public final Guideline guideline;

  private PaidTrialSubscriptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull UnPillButton buyNow,
      @NonNull AppCompatTextView featureDescription, @NonNull AppCompatTextView featureTitle,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.background = background;
    this.buyNow = buyNow;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores its id in id before searching, which keeps the error message correct no
   * matter which check fails.
   */
  @NonNull
  public static PaidTrialSubscriptionCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buy_now;
      UnPillButton buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.feature_description;
      AppCompatTextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // The Guideline is required like every other child, so a layout without it also makes bind
      // fail, even though a Guideline only positions other views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new PaidTrialSubscriptionCardBinding((ConstraintLayout) rootView, background, buyNow,
          featureDescription, featureTitle, guideline);
    }
    // If the id is unknown to the root's Resources, getResourceName throws
    // Resources.NotFoundException, and that exception surfaces instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
