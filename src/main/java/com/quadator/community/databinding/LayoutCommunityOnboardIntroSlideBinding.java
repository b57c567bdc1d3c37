/*
 * Gives typed access to the views of an onboarding intro slide: a Lottie animation view and three
 * text views for the title, subtitle and description. bind resolves all four under an inflated
 * root, casts that root to ConstraintLayout and passes everything to the private constructor.
 * Callers then read the public fields and getRoot.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.community.R;

public final class LayoutCommunityOnboardIntroSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieOnboarding;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after all five references have been
   * checked as non-null.
   */
  private LayoutCommunityOnboardIntroSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieOnboarding, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.lottieOnboarding = lottieOnboarding;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up lottie_onboarding, tv_description, tv_sub_title and tv_title in that order. If any
   * one is missing, the search stops and throws a NullPointerException naming that id, so a
   * partial binding is never returned.
   */
  @NonNull
  public static LayoutCommunityOnboardIntroSlideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lottie_onboarding;
      LottieAnimationView lottieOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (lottieOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommunityOnboardIntroSlideBinding((ConstraintLayout) rootView,
          lottieOnboarding, tvDescription, tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id here is always the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
