/*
 * Binds the child views of a rating card layout, whose root is a ConstraintLayout, to typed
 * non-null fields. The static bind method finds eight children by ID and calls the private
 * constructor only when all are present. Otherwise it throws, naming the first ID that had no
 * match, so callers never receive a binding with a null field. The Guideline among them is
 * required like the rest, even though it only positions other views. getRoot returns the root
 * given to bind.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.planner.R;

/**
 * Fields are final and set only in the constructor, so each instance keeps the views it was bound
 * with.
 */
public final class BatchRatingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView featureDescription;

  @NonNull
  public final AppCompatTextView featureTitle;

  @NonNull
  public final Group groupIntro;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView introIcon;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final UnPillButton watchVideo;

  /**
   * Reached only from bind, after every view has been found, so no argument here is null.
   */
  private BatchRatingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView featureDescription,
      @NonNull AppCompatTextView featureTitle, @NonNull Group groupIntro,
      @NonNull Guideline guideline, @NonNull AppCompatImageView introIcon,
      @NonNull AppCompatTextView introText, @NonNull UnPillButton watchVideo) {
    this.rootView = rootView;
    this.background = background;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.groupIntro = groupIntro;
    this.guideline = guideline;
    this.introIcon = introIcon;
    this.introText = introText;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * IDs are checked in alphabetical order, background first and watch_video last, so only the
   * earliest missing one in that order is reported. The root is cast to ConstraintLayout only
   * after all lookups succeed, so a root of another type throws a ClassCastException instead.
   */
  @NonNull
  public static BatchRatingCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the
    // block and its ID is reported below.
    int id;
    // A failed lookup breaks to the code after this block while id keeps the ID just tried.
    // Success always leaves through the return at the end.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.feature_description;
      AppCompatTextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.group_intro;
      Group groupIntro = ViewBindings.findChildViewById(rootView, id);
      if (groupIntro == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_icon;
      AppCompatImageView introIcon = ViewBindings.findChildViewById(rootView, id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.intro_text;
      AppCompatTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.watch_video;
      UnPillButton watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      return new BatchRatingCardBinding((ConstraintLayout) rootView, background, featureDescription,
          featureTitle, groupIntro, guideline, introIcon, introText, watchVideo);
    }
    // For example, if background is found but feature_description is not, id is
    // R.id.feature_description. The message then carries its full resource name, ending in
    // id/feature_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
