/*
 * Gives typed access to a launch banner under a ConstraintLayout root: two UnButtonNew buttons, a
 * background image, a CompeteAvatar, a Lottie animation view, and title and subtitle texts. bind
 * checks each of the seven ids in turn against a root inflated elsewhere. It builds the binding
 * only once all seven are found, so callers never receive a binding with an unresolved view.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.api.views.CompeteAvatar;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class LayoutCompeteLaunchBannerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnCompeteNow;

  @NonNull
  public final UnButtonNew btnMoreDetails;

  @NonNull
  public final AppCompatImageView ivBannerBackground;

  @NonNull
  public final CompeteAvatar ivLearnerAvatar;

  /**
   * The binding only stores this view; nothing here sets or starts an animation, so that is left
   * to whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView lottieCompeteSocial;

  @NonNull
  public final AppCompatTextView tvBannerSubTitle;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  private LayoutCompeteLaunchBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnCompeteNow, @NonNull UnButtonNew btnMoreDetails,
      @NonNull AppCompatImageView ivBannerBackground, @NonNull CompeteAvatar ivLearnerAvatar,
      @NonNull LottieAnimationView lottieCompeteSocial, @NonNull AppCompatTextView tvBannerSubTitle,
      @NonNull AppCompatTextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnCompeteNow = btnCompeteNow;
    this.btnMoreDetails = btnMoreDetails;
    this.ivBannerBackground = ivBannerBackground;
    this.ivLearnerAvatar = ivLearnerAvatar;
    this.lottieCompeteSocial = lottieCompeteSocial;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteLaunchBannerBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    // The seven lookups run in the order below; if the two buttons are found but
    // iv_banner_background is not, the block exits with id equal to R.id.iv_banner_background, and
    // the avatar, animation and text lookups are skipped.
    missingId: {
      id = R.id.btn_compete_now;
      UnButtonNew btnCompeteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompeteNow == null) {
        break missingId;
      }

      id = R.id.btn_more_details;
      UnButtonNew btnMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.iv_banner_background;
      AppCompatImageView ivBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBackground == null) {
        break missingId;
      }

      id = R.id.iv_learner_avatar;
      CompeteAvatar ivLearnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnerAvatar == null) {
        break missingId;
      }

      id = R.id.lottie_compete_social;
      LottieAnimationView lottieCompeteSocial = ViewBindings.findChildViewById(rootView, id);
      if (lottieCompeteSocial == null) {
        break missingId;
      }

      id = R.id.tv_banner_sub_title;
      AppCompatTextView tvBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; btnCompeteNow and btnMoreDetails share a type,
      // as do the two texts, so a swap would compile and silently cross-wire them.
      return new LayoutCompeteLaunchBannerBinding((ConstraintLayout) rootView, btnCompeteNow,
          btnMoreDetails, ivBannerBackground, ivLearnerAvatar, lottieCompeteSocial,
          tvBannerSubTitle, tvBannerTitle);
    }
    // This runs only after a break; the message carries the full resource name of the failing id,
    // so a root built from the wrong layout can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
