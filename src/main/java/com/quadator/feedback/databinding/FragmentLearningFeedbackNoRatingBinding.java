/*
 * Binds the fragment_learning_feedback_no_rating layout, whose root is an UnHeaderLayout that
 * doubles as feedbackTitleBar and contains a background image, a ConstraintLayout, five star
 * images, three text views and an UnComboButton. inflate builds the tree and hands it to bind.
 * bind finds each required child by id in a fixed sequence, casts the root for the title bar, and
 * returns a binding holding every reference. Callers use the public fields directly; all twelve
 * are set before the constructor returns, and none can be null.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.feedback.R;

public final class FragmentLearningFeedbackNoRatingBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final ConstraintLayout feedbackParent;

  /**
   * Refers to the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final UnHeaderLayout feedbackTitleBar;

  /**
   * The five stars are separate fields named first to fifth, but bind resolves them in
   * alphabetical order (fifth, first, fourth, second, third), interleaved with the other fields.
   * That order decides which star id a missing-view error reports when several are absent.
   */
  @NonNull
  public final AppCompatImageView fifthStar;

  @NonNull
  public final AppCompatImageView firstStar;

  @NonNull
  public final AppCompatImageView fourthStar;

  @NonNull
  public final TextView noFeedbackText;

  @NonNull
  public final AppCompatImageView secondStar;

  @NonNull
  public final UnComboButton submitButton;

  @NonNull
  public final AppCompatImageView thirdStar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitleText;

  private FragmentLearningFeedbackNoRatingBinding(@NonNull UnHeaderLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull ConstraintLayout feedbackParent,
      @NonNull UnHeaderLayout feedbackTitleBar, @NonNull AppCompatImageView fifthStar,
      @NonNull AppCompatImageView firstStar, @NonNull AppCompatImageView fourthStar,
      @NonNull TextView noFeedbackText, @NonNull AppCompatImageView secondStar,
      @NonNull UnComboButton submitButton, @NonNull AppCompatImageView thirdStar,
      @NonNull TextView titleText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.feedbackParent = feedbackParent;
    this.feedbackTitleBar = feedbackTitleBar;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.noFeedbackText = noFeedbackText;
    this.secondStar = secondStar;
    this.submitButton = submitButton;
    this.thirdStar = thirdStar;
    this.titleText = titleText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningFeedbackNoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the UnHeaderLayout root is what gets returned and bound;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learning_feedback_no_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningFeedbackNoRatingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Eleven child lookups, each ending the block on its first miss. For example, if both
    // second_star and title_text are absent, the search stops at second_star, id keeps
    // R.id.second_star, and submit_button, third_star and the rest are never searched.
    missingId: {
      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.feedback_parent;
      ConstraintLayout feedbackParent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackParent == null) {
        break missingId;
      }

      // Taken from the root between lookups and needs no id check, but a root that is not an
      // UnHeaderLayout throws ClassCastException here, before the star lookups run.
      UnHeaderLayout feedbackTitleBar = (UnHeaderLayout) rootView;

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

      id = R.id.no_feedback_text;
      TextView noFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (noFeedbackText == null) {
        break missingId;
      }

      id = R.id.second_star;
      AppCompatImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnComboButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.third_star;
      AppCompatImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field passed in is non-null.
      return new FragmentLearningFeedbackNoRatingBinding((UnHeaderLayout) rootView, bgImage,
          feedbackParent, feedbackTitleBar, fifthStar, firstStar, fourthStar, noFeedbackText,
          secondStar, submitButton, thirdStar, titleText, tvTitleText);
    }
    // getResourceName turns the integer id into its package:type/name form, giving a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
