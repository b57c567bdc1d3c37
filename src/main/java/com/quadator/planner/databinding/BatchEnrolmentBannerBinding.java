/*
 * Binds the two text children of a header layout, whose root is a ConstraintLayout, to typed
 * non-null fields. The static bind method looks up the subtitle and then the title by ID and, only
 * if both exist, passes them with the root to the private constructor. If either is missing, the
 * method throws instead, so a binding with a null field is never returned.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.planner.R;

/**
 * The view fields are public and final, set once by the constructor, so callers read them directly
 * and they never change afterwards.
 */
public final class BatchEnrolmentBannerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatTextView featureTitle;

  @NonNull
  public final Group groupIntro;

  @NonNull
  public final AppCompatImageView introIcon;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final AppCompatImageView ivIconOne;

  @NonNull
  public final AppCompatImageView ivIconThree;

  @NonNull
  public final AppCompatImageView ivIconTwo;

  @NonNull
  public final ConstraintLayout llPoints;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final UnComboButton watchVideo;

  /**
   * Private, so callers must go through bind, which has already null-checked every argument; this
   * constructor only stores them.
   */
  private BatchEnrolmentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull AppCompatTextView featureTitle,
      @NonNull Group groupIntro, @NonNull AppCompatImageView introIcon,
      @NonNull AppCompatTextView introText, @NonNull AppCompatImageView ivIconOne,
      @NonNull AppCompatImageView ivIconThree, @NonNull AppCompatImageView ivIconTwo,
      @NonNull ConstraintLayout llPoints, @NonNull AppCompatTextView tvLabelOne,
      @NonNull AppCompatTextView tvLabelThree, @NonNull AppCompatTextView tvLabelTwo,
      @NonNull UnComboButton watchVideo) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.featureTitle = featureTitle;
    this.groupIntro = groupIntro;
    this.introIcon = introIcon;
    this.introText = introText;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTwo = ivIconTwo;
    this.llPoints = llPoints;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * IDs are checked in alphabetical order of their names, banner_image first and watch_video last.
   * When several views are missing, the error names the earliest in that order. The root is cast
   * to ConstraintLayout only after every lookup passes, so a root of another type raises a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static BatchEnrolmentBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the
    // block and its ID is reported below.
    int id;
    // Every break jumps past the return to the error code, with id still holding the ID that just
    // failed. Because the block ends in a return, control reaches that code only through a break.
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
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

      id = R.id.iv_icon_one;
      AppCompatImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOne == null) {
        break missingId;
      }

      id = R.id.iv_icon_three;
      AppCompatImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.iv_icon_two;
      AppCompatImageView ivIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTwo == null) {
        break missingId;
      }

      id = R.id.ll_points;
      ConstraintLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      AppCompatTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_label_three;
      AppCompatTextView tvLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThree == null) {
        break missingId;
      }

      id = R.id.tv_label_two;
      AppCompatTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.watch_video;
      UnComboButton watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      return new BatchEnrolmentBannerBinding((ConstraintLayout) rootView, bannerImage, featureTitle,
          groupIntro, introIcon, introText, ivIconOne, ivIconThree, ivIconTwo, llPoints, tvLabelOne,
          tvLabelThree, tvLabelTwo, watchVideo);
    }
    // For example, if banner_image is found but feature_title is not, id here is
    // R.id.feature_title. getResourceName turns it into the full resource name, ending in
    // id/feature_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
