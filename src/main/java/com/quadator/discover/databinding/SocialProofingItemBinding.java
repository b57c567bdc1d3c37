/*
 * Binds an inflated learner-count item whose root is a ConstraintLayout, exposing a Group, a
 * Lottie animation view and a text view found beneath it. bind looks the three views up in a fixed
 * order, stops at the first one absent, and throws with that view's resource name. Only when all
 * three are found does it build the binding, which keeps the views in public final fields.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.discover.R;

public final class SocialProofingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupLearnerCount;

  @NonNull
  public final UnLottieAnimationView lvLearnerCount;

  @NonNull
  public final AppCompatTextView tvLearnerCount;

  private SocialProofingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLearnerCount, @NonNull UnLottieAnimationView lvLearnerCount,
      @NonNull AppCompatTextView tvLearnerCount) {
    this.rootView = rootView;
    this.groupLearnerCount = groupLearnerCount;
    this.lvLearnerCount = lvLearnerCount;
    this.tvLearnerCount = tvLearnerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialProofingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup shares one exit, and the order group, animation, text decides which id
    // is reported: with the group present and the animation view absent, the message names
    // lv_learner_count even if the text view is also absent.
    missingId: {
      id = R.id.group_learner_count;
      Group groupLearnerCount = ViewBindings.findChildViewById(rootView, id);
      if (groupLearnerCount == null) {
        break missingId;
      }

      id = R.id.lv_learner_count;
      UnLottieAnimationView lvLearnerCount = ViewBindings.findChildViewById(rootView, id);
      if (lvLearnerCount == null) {
        break missingId;
      }

      id = R.id.tv_learner_count;
      AppCompatTextView tvLearnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerCount == null) {
        break missingId;
      }

      return new SocialProofingItemBinding((ConstraintLayout) rootView, groupLearnerCount,
          lvLearnerCount, tvLearnerCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
