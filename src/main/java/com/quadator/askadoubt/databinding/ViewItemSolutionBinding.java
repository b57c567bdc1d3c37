/*
 * Binds a solution item laid out in a ConstraintLayout to fourteen required children: five text
 * views, three image views, yes and no pill buttons, a tag, and three layout helpers (a Barrier, a
 * Guideline and a Group). bind resolves each id in field order and builds the binding only once
 * all fourteen are found. Any absent view stops the scan and raises a NullPointerException with
 * its resource name. The returned object exposes the views as final public fields, so callers can
 * reach them without further lookups.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class ViewItemSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accuracyText;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helpers; they are looked up and required
   * like ordinary views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierInfoHeader;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView featureIcon;

  @NonNull
  public final AppCompatTextView featureTitle;

  @NonNull
  public final Group feedbackGroup;

  @NonNull
  public final Guideline headerGuideLine;

  /**
   * The view under R.id.language_tag must be an AppCompatImageView, or the lookup's cast throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView languageTag;

  @NonNull
  public final UnPillButton noButton;

  @NonNull
  public final AppCompatImageView questionImage;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final UnTagTextView tagSolutionState;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final UnPillButton yesButton;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes is a view
   * that was found.
   */
  private ViewItemSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accuracyText, @NonNull Barrier barrierInfoHeader,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatImageView featureIcon,
      @NonNull AppCompatTextView featureTitle, @NonNull Group feedbackGroup,
      @NonNull Guideline headerGuideLine, @NonNull AppCompatImageView languageTag,
      @NonNull UnPillButton noButton, @NonNull AppCompatImageView questionImage,
      @NonNull AppCompatTextView subtitle, @NonNull UnTagTextView tagSolutionState,
      @NonNull AppCompatTextView title, @NonNull UnPillButton yesButton) {
    this.rootView = rootView;
    this.accuracyText = accuracyText;
    this.barrierInfoHeader = barrierInfoHeader;
    this.durationText = durationText;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.feedbackGroup = feedbackGroup;
    this.headerGuideLine = headerGuideLine;
    this.languageTag = languageTag;
    this.noButton = noButton;
    this.questionImage = questionImage;
    this.subtitle = subtitle;
    this.tagSolutionState = tagSolutionState;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fourteen lookups run in the order below; each either assigns a local or breaks out, so at most
   * one missing view is reported even if several are absent.
   */
  @NonNull
  public static ViewItemSolutionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path instead of repeating the
    // throw fourteen times.
    missingId: {
      id = R.id.accuracy_text;
      AppCompatTextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.barrier_info_header;
      Barrier barrierInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoHeader == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.feature_icon;
      AppCompatImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_title;
      AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      Group feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.header_guide_line;
      Guideline headerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideLine == null) {
        break missingId;
      }

      id = R.id.language_tag;
      AppCompatImageView languageTag = ViewBindings.findChildViewById(rootView, id);
      if (languageTag == null) {
        break missingId;
      }

      id = R.id.no_button;
      UnPillButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.question_image;
      AppCompatImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_solution_state;
      UnTagTextView tagSolutionState = ViewBindings.findChildViewById(rootView, id);
      if (tagSolutionState == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_button;
      UnPillButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point, which is what lets each field carry
      // @NonNull; the root itself is cast only now.
      return new ViewItemSolutionBinding((ConstraintLayout) rootView, accuracyText,
          barrierInfoHeader, durationText, featureIcon, featureTitle, feedbackGroup,
          headerGuideLine, languageTag, noButton, questionImage, subtitle, tagSolutionState, title,
          yesButton);
    }
    // Example: if feature_icon is absent, accuracy_text through duration_text have already been
    // found, id holds R.id.feature_icon and the message names it; the ten later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
