/*
 * Binds the answer-celebration layout, which is inflated straight into a parent the caller
 * supplies. inflate attaches the layout's views to that parent and then calls bind on the parent.
 * bind finds a Lottie view, a text view and a Guideline in that order, and the parent becomes the
 * binding root.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;

public final class LayoutCompeteAnswerCelebrationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView answerCelebrationLottie;

  @NonNull
  public final AppCompatTextView answerCelebrationMsg;

  /**
   * A ConstraintLayout Guideline; bind requires it to be present even though it is only a
   * positioning helper.
   */
  @NonNull
  public final Guideline guidelineMid;

  private LayoutCompeteAnswerCelebrationBinding(@NonNull View rootView,
      @NonNull LottieAnimationView answerCelebrationLottie,
      @NonNull AppCompatTextView answerCelebrationMsg, @NonNull Guideline guidelineMid) {
    this.rootView = rootView;
    this.answerCelebrationLottie = answerCelebrationLottie;
    this.answerCelebrationMsg = answerCelebrationMsg;
    this.guidelineMid = guidelineMid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteAnswerCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of failing later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_answer_celebration, parent);
    // The parent, not a separate inflated root, is searched and stored as rootView.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteAnswerCelebrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.answer_celebration_lottie;
      LottieAnimationView answerCelebrationLottie = ViewBindings.findChildViewById(rootView, id);
      if (answerCelebrationLottie == null) {
        break missingId;
      }

      id = R.id.answer_celebration_msg;
      AppCompatTextView answerCelebrationMsg = ViewBindings.findChildViewById(rootView, id);
      if (answerCelebrationMsg == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      // No cast is applied because the root is typed as View, so a parent of any ViewGroup type is
      // accepted.
      return new LayoutCompeteAnswerCelebrationBinding(rootView, answerCelebrationLottie,
          answerCelebrationMsg, guidelineMid);
    }
    // The message names whichever of the three IDs failed first, in the order they are looked up
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
