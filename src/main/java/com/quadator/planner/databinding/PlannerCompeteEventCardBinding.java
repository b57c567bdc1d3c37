/*
 * Wraps a card layout whose root is a ConstraintLayout and exposes its seven required children as
 * typed fields. The class offers only bind, so callers must already hold the inflated view tree.
 * bind checks each id in field order and stores the views through the private constructor. If an
 * id cannot be found, it throws a NullPointerException naming the first such resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.planner.R;

/**
 * Every field is final and non-null in each instance, since the constructor is reached only after
 * bind has passed all seven lookups.
 */
public final class PlannerCompeteEventCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnCompeteNow;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing. It is still
   * required, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout sessionContainer;

  @NonNull
  public final AppCompatImageView sessionImageEnd;

  /**
   * The view under session_social_lottie must be a LottieAnimationView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView sessionSocialLottie;

  @NonNull
  public final AppCompatTextView sessionSubtitle;

  @NonNull
  public final AppCompatTextView sessionTitle;

  private PlannerCompeteEventCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnCompeteNow, @NonNull Guideline guideline,
      @NonNull ConstraintLayout sessionContainer, @NonNull AppCompatImageView sessionImageEnd,
      @NonNull LottieAnimationView sessionSocialLottie, @NonNull AppCompatTextView sessionSubtitle,
      @NonNull AppCompatTextView sessionTitle) {
    this.rootView = rootView;
    this.btnCompeteNow = btnCompeteNow;
    this.guideline = guideline;
    this.sessionContainer = sessionContainer;
    this.sessionImageEnd = sessionImageEnd;
    this.sessionSocialLottie = sessionSocialLottie;
    this.sessionSubtitle = sessionSubtitle;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerCompeteEventCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The first missing id ends the search, so views after it are never checked in that call.
      id = R.id.btn_compete_now;
      UnPillButton btnCompeteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompeteNow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.session_container;
      ConstraintLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.session_image_end;
      AppCompatImageView sessionImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (sessionImageEnd == null) {
        break missingId;
      }

      id = R.id.session_social_lottie;
      LottieAnimationView sessionSocialLottie = ViewBindings.findChildViewById(rootView, id);
      if (sessionSocialLottie == null) {
        break missingId;
      }

      id = R.id.session_subtitle;
      AppCompatTextView sessionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubtitle == null) {
        break missingId;
      }

      id = R.id.session_title;
      AppCompatTextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child lookup has passed. A root of
      // the wrong type that still contains all the children fails here with ClassCastException.
      return new PlannerCompeteEventCardBinding((ConstraintLayout) rootView, btnCompeteNow,
          guideline, sessionContainer, sessionImageEnd, sessionSocialLottie, sessionSubtitle,
          sessionTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
