/*
 * Binds the child views of a small card layout, whose root is a ConstraintLayout, to typed
 * non-null fields. The static bind method looks up eight children by ID and, only once every one
 * is found, passes them with the root to the private constructor. One of the eight is a Guideline,
 * which only positions other views, yet bind still treats it as required. A missing child ends
 * binding with an exception naming its ID, so a partly filled instance is never returned. getRoot
 * hands back the same root that bind received.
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
 * Each field is set once by the constructor and never reassigned, so a binding stays tied to the
 * view tree it was made from.
 */
public final class BatchEnrolmentSmallCardBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already null-checked every argument; this
   * constructor only stores them.
   */
  private BatchEnrolmentSmallCardBinding(@NonNull ConstraintLayout rootView,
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
   * The lookups run in alphabetical order of ID name, from background to watch_video. When several
   * views are missing, the error reports the earliest in that order. The cast to ConstraintLayout
   * comes only after every lookup passes, so a root of another type raises a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static BatchEnrolmentSmallCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the
    // block and its ID is reported below.
    int id;
    // Every break jumps past the return to the error code, with id still holding the ID that
    // failed. Because the block ends in a return, control reaches that code only through a break.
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

      return new BatchEnrolmentSmallCardBinding((ConstraintLayout) rootView, background,
          featureDescription, featureTitle, groupIntro, guideline, introIcon, introText,
          watchVideo);
    }
    // For example, if the first three lookups succeed but group_intro fails, id here is
    // R.id.group_intro. getResourceName then yields its full resource name, ending in
    // id/group_intro, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
