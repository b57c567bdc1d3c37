/*
 * Binds a feedback card: a constraint-layout root, also exposed as the learning feedback card
 * container, holding a title, a subtitle, a card image, a guideline and five star images. bind
 * walks the ten child lookups in a fixed order, keeping each result in a local. It builds the
 * binding only when all of them are found. At the first null it leaves the labeled block, so the
 * tail can throw with that ID's resource name.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class FeedbackCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackCardSubTitle;

  @NonNull
  public final AppCompatTextView feedbackCardTitle;

  @NonNull
  public final AppCompatImageView fifthStar;

  @NonNull
  public final AppCompatImageView firstStar;

  @NonNull
  public final AppCompatImageView fourthStar;

  @NonNull
  public final Guideline guidelineForTextBarrier;

  @NonNull
  public final AppCompatImageView ivFeedbackCard;

  @NonNull
  public final ConstraintLayout learningFeedbackCardContainer;

  @NonNull
  public final AppCompatImageView secondStar;

  @NonNull
  public final AppCompatImageView thirdStar;

  private FeedbackCardBinding(@NonNull ConstraintLayout rootView,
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
  public static FeedbackCardBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.feedback_card_subTitle;
      // The subtitle is typed as a plain TextView, so any TextView subclass with this ID is
      // accepted; the other text fields must be AppCompatTextView.
      TextView feedbackCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_card_title;
      AppCompatTextView feedbackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardTitle == null) {
        break missingId;
      }

      // Stars are checked fifth, first, fourth, second, third, not in star order, so with the
      // first and fifth stars both missing the message names fifth_star.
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

      // The container is the root cast to ConstraintLayout, placed after seven lookups; a root of
      // the wrong class fails here only if those earlier children were all found.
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

      // rootView and learningFeedbackCardContainer end up as the same object, so getRoot() and the
      // container field refer to one view.
      return new FeedbackCardBinding((ConstraintLayout) rootView, feedbackCardSubTitle,
          feedbackCardTitle, fifthStar, firstStar, fourthStar, guidelineForTextBarrier,
          ivFeedbackCard, learningFeedbackCardContainer, secondStar, thirdStar);
    }
    // getResourceName gives the full package:type/entry name, so a missing third_star, for
    // example, yields a message ending in id/third_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
