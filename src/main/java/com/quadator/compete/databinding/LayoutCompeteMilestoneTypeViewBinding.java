/*
 * Binds a milestone layout's five required child views (a flipping image, two Lottie animations, a
 * text view and a constraint container) to typed final fields. inflate attaches the layout into a
 * caller-supplied parent and then binds with that parent as root. bind looks up each child in a
 * fixed order and stops at the first one that is absent. A returned instance therefore has every
 * field non-null, and it only holds references: nothing is looked up again later.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.milestone.Compete3dFlippingImageView;

public final class LayoutCompeteMilestoneTypeViewBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate, or whatever view bind received, and not necessarily the top
   * view of the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Compete3dFlippingImageView levelUpMilestone;

  @NonNull
  public final LottieAnimationView matchesMileStoneLottie;

  @NonNull
  public final AppCompatTextView matchesMileStoneTextView;

  @NonNull
  public final ConstraintLayout matchesMilestone;

  @NonNull
  public final LottieAnimationView streaksMilestone;

  private LayoutCompeteMilestoneTypeViewBinding(@NonNull View rootView,
      @NonNull Compete3dFlippingImageView levelUpMilestone,
      @NonNull LottieAnimationView matchesMileStoneLottie,
      @NonNull AppCompatTextView matchesMileStoneTextView,
      @NonNull ConstraintLayout matchesMilestone, @NonNull LottieAnimationView streaksMilestone) {
    this.rootView = rootView;
    this.levelUpMilestone = levelUpMilestone;
    this.matchesMileStoneLottie = matchesMileStoneLottie;
    this.matchesMileStoneTextView = matchesMileStoneTextView;
    this.matchesMilestone = matchesMilestone;
    this.streaksMilestone = streaksMilestone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMilestoneTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an NPE naming
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, which is why bind
    // is given parent and the return value of inflate is ignored.
    inflater.inflate(R.layout.layout_compete_milestone_type_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteMilestoneTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // child that was not found and every later lookup is skipped.
    missingId: {
      id = R.id.levelUpMilestone;
      // The generic result type is inferred from this variable, so a view with the right id but
      // another class fails here with ClassCastException rather than with the missing-view NPE.
      Compete3dFlippingImageView levelUpMilestone = ViewBindings.findChildViewById(rootView, id);
      if (levelUpMilestone == null) {
        break missingId;
      }

      id = R.id.matchesMileStoneLottie;
      LottieAnimationView matchesMileStoneLottie = ViewBindings.findChildViewById(rootView, id);
      if (matchesMileStoneLottie == null) {
        break missingId;
      }

      id = R.id.matchesMileStoneTextView;
      AppCompatTextView matchesMileStoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchesMileStoneTextView == null) {
        break missingId;
      }

      id = R.id.matchesMilestone;
      ConstraintLayout matchesMilestone = ViewBindings.findChildViewById(rootView, id);
      if (matchesMilestone == null) {
        break missingId;
      }

      id = R.id.streaksMilestone;
      LottieAnimationView streaksMilestone = ViewBindings.findChildViewById(rootView, id);
      if (streaksMilestone == null) {
        break missingId;
      }

      return new LayoutCompeteMilestoneTypeViewBinding(rootView, levelUpMilestone,
          matchesMileStoneLottie, matchesMileStoneTextView, matchesMilestone, streaksMilestone);
    }
    // Example: if levelUpMilestone is found but matchesMileStoneLottie is not, id holds
    // R.id.matchesMileStoneLottie and the message ends with "id/matchesMileStoneLottie".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
