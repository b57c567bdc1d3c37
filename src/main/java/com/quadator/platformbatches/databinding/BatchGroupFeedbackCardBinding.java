/*
 * Binds an already inflated feedback card to typed fields: a title, a subtitle, an image, five
 * star icons, a guideline and the ConstraintLayout root. bind() looks up each child by id in a
 * fixed order. It stops at the first one that is missing and throws with that view's resource
 * name. Nothing is inflated here, so callers must supply the root view.
 */
package com.quadator.platformbatches.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.platformbatches.R;

public final class BatchGroupFeedbackCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(). It is the same object as learningFeedbackCardContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackCardSubTitle;

  @NonNull
  public final AppCompatTextView feedbackCardTitle;

  /**
   * Each of the five star views is required, and bind() fails if any one of them is missing.
   */
  @NonNull
  public final AppCompatImageView fifthStar;

  @NonNull
  public final AppCompatImageView firstStar;

  @NonNull
  public final AppCompatImageView fourthStar;

  /**
   * The Guideline only positions other views inside the ConstraintLayout, yet it is looked up and
   * required like the visible views.
   */
  @NonNull
  public final Guideline guidelineForTextBarrier;

  @NonNull
  public final AppCompatImageView ivFeedbackCard;

  /**
   * Points at the root view itself, not at a child, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout learningFeedbackCardContainer;

  @NonNull
  public final AppCompatImageView secondStar;

  @NonNull
  public final AppCompatImageView thirdStar;

  private BatchGroupFeedbackCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackCardSubTitle, @NonNull AppCompatTextView feedbackCardTitle,
      @NonNull AppCompatImageView fifthStar, @NonNull AppCompatImageView firstStar,
      @NonNull AppCompatImageView fourthStar, @NonNull Guideline guidelineForTextBarrier,
      @NonNull AppCompatImageView ivFeedbackCard,
      @NonNull ConstraintLayout learningFeedbackCardContainer,
      @NonNull AppCompatImageView secondStar, @NonNull AppCompatImageView thirdStar) {
    this.rootView = rootView;
    this.feedbackCardSubTitle = feedbackCardSubTitle;
    this.feedbackCardTitle = feedbackCardTitle;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.guidelineForTextBarrier = guidelineForTextBarrier;
    this.ivFeedbackCard = ivFeedbackCard;
    this.learningFeedbackCardContainer = learningFeedbackCardContainer;
    this.secondStar = secondStar;
    this.thirdStar = thirdStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchGroupFeedbackCardBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the id that failed.
    missingId: {
      id = R.id.feedback_card_subTitle;
      TextView feedbackCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_card_title;
      AppCompatTextView feedbackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardTitle == null) {
        break missingId;
      }

      // Lookups follow the field names' alphabetical order, not star order. If both fifth_star and
      // first_star are absent, the message names fifth_star because it is checked first.
      id = R.id.fifth_star;
      AppCompatImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.first_star;
      AppCompatImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.fourth_star;
      AppCompatImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.guideline_for_text_barrier;
      Guideline guidelineForTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForTextBarrier == null) {
        break missingId;
      }

      id = R.id.iv_feedback_card;
      AppCompatImageView ivFeedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackCard == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the container,
      // which is the root itself, is taken by a cast instead. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout learningFeedbackCardContainer = (ConstraintLayout) rootView;

      id = R.id.second_star;
      AppCompatImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.third_star;
      AppCompatImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      return new BatchGroupFeedbackCardBinding((ConstraintLayout) rootView, feedbackCardSubTitle,
          feedbackCardTitle, fifthStar, firstStar, fourthStar, guidelineForTextBarrier,
          ivFeedbackCard, learningFeedbackCardContainer, secondStar, thirdStar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
