/*
 * Binds the milestone-unlock layout's Lottie animation and avatar view to typed fields. inflate
 * attaches the layout into the given parent and binds from that parent, while bind requires both
 * children and throws for the first one missing.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.milestone.CompeteMilestoneAvatarView;

public final class LayoutCompeteMilestoneUnlockViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CompeteMilestoneAvatarView milestoneAvatarView;

  private LayoutCompeteMilestoneUnlockViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieView,
      @NonNull CompeteMilestoneAvatarView milestoneAvatarView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.milestoneAvatarView = milestoneAvatarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMilestoneUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime null check is needed because the annotation alone does not stop a null parent
    // from reaching inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached into parent, so the resulting binding's getRoot returns that parent,
    // not a new detached view.
    inflater.inflate(R.layout.layout_compete_milestone_unlock_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteMilestoneUnlockViewBinding bind(@NonNull View rootView) {
    int id;
    // The Lottie view is checked first, so when both children are absent the error names
    // lottieView.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.milestoneAvatarView;
      CompeteMilestoneAvatarView milestoneAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneAvatarView == null) {
        break missingId;
      }

      return new LayoutCompeteMilestoneUnlockViewBinding(rootView, lottieView, milestoneAvatarView);
    }
    // getResourceName gives the package:type/entry form, e.g. a name ending in
    // "id/milestoneAvatarView" when only the avatar view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
