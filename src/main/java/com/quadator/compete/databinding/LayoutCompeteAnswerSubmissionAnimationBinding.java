/*
 * Binds the answer-submission animation layout, inflated directly into a caller-supplied parent.
 * It holds four Lottie animation views, named as a current-user pair and an opponent pair, each
 * pair made of an answer view and a glow view. inflate attaches the layout's views to the parent
 * and binds the parent, so getRoot returns that parent. bind requires all four children and builds
 * the holder only when every lookup succeeds.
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

public final class LayoutCompeteAnswerSubmissionAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView currentUserAnswerLottie;

  @NonNull
  public final LottieAnimationView currentUserGlowLottie;

  @NonNull
  public final LottieAnimationView opponentUserAnswerLottie;

  @NonNull
  public final LottieAnimationView opponentUserGlowLottie;

  /**
   * The four Lottie arguments share one type, so swapping two in a call still compiles but puts
   * the wrong view in a field; bind passes them in field order.
   */
  private LayoutCompeteAnswerSubmissionAnimationBinding(@NonNull View rootView,
      @NonNull LottieAnimationView currentUserAnswerLottie,
      @NonNull LottieAnimationView currentUserGlowLottie,
      @NonNull LottieAnimationView opponentUserAnswerLottie,
      @NonNull LottieAnimationView opponentUserGlowLottie) {
    this.rootView = rootView;
    this.currentUserAnswerLottie = currentUserAnswerLottie;
    this.currentUserGlowLottie = currentUserGlowLottie;
    this.opponentUserAnswerLottie = opponentUserAnswerLottie;
    this.opponentUserGlowLottie = opponentUserGlowLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteAnswerSubmissionAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_answer_submission_animation, parent);
    // bind receives the parent because the inflated views were added to it as children.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteAnswerSubmissionAnimationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups run in field order; if currentUserGlowLottie is missing, only
    // currentUserAnswerLottie has been looked up and the two opponent views are never searched.
    missingId: {
      id = R.id.currentUserAnswerLottie;
      LottieAnimationView currentUserAnswerLottie = ViewBindings.findChildViewById(rootView, id);
      if (currentUserAnswerLottie == null) {
        break missingId;
      }

      id = R.id.currentUserGlowLottie;
      LottieAnimationView currentUserGlowLottie = ViewBindings.findChildViewById(rootView, id);
      if (currentUserGlowLottie == null) {
        break missingId;
      }

      id = R.id.opponentUserAnswerLottie;
      LottieAnimationView opponentUserAnswerLottie = ViewBindings.findChildViewById(rootView, id);
      if (opponentUserAnswerLottie == null) {
        break missingId;
      }

      id = R.id.opponentUserGlowLottie;
      LottieAnimationView opponentUserGlowLottie = ViewBindings.findChildViewById(rootView, id);
      if (opponentUserGlowLottie == null) {
        break missingId;
      }

      // The root is kept as the plain View that was searched, with no cast, so any parent type
      // works.
      return new LayoutCompeteAnswerSubmissionAnimationBinding(rootView, currentUserAnswerLottie,
          currentUserGlowLottie, opponentUserAnswerLottie, opponentUserGlowLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
