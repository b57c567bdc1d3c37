/*
 * Binds a batch card image area: a thumbnail inside a card, tag views, a preview label, two
 * guidelines and two sets of three educator avatars. One avatar set uses plain ImageViews inside
 * frameEducator, and the other uses ShapeableImageViews inside frameEducatorFallback. bind takes
 * the root as batchImageContainer and then finds fifteen children by id in a fixed order, stopping
 * at the first absent one. Because every field is required, both avatar frames and all six avatar
 * views must exist in the layout for bind to succeed.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.batch.R;

public final class BatchesImageV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, exposed under its own name so callers can refer to the container
   * directly.
   */
  @NonNull
  public final ConstraintLayout batchImageContainer;

  @NonNull
  public final CardView classImageContainer;

  @NonNull
  public final TextView contentTypeTag;

  @NonNull
  public final ConstraintLayout frameEducator;

  @NonNull
  public final ConstraintLayout frameEducatorFallback;

  /**
   * Guidelines are ordinary views in the tree, so they are found and checked like every other
   * child; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineHeader;

  @NonNull
  public final Guideline guidelineAvatar;

  @NonNull
  public final ImageView ivEducatorOne;

  /**
   * Each plain educator ImageView has a ShapeableImageView counterpart with the same ordinal; the
   * two sets are separate views and all six must be present.
   */
  @NonNull
  public final ShapeableImageView ivEducatorOneFallback;

  @NonNull
  public final ImageView ivEducatorThree;

  @NonNull
  public final ShapeableImageView ivEducatorThreeFallback;

  @NonNull
  public final ImageView ivEducatorTwo;

  @NonNull
  public final ShapeableImageView ivEducatorTwoFallback;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayoutCompat startTrialTag;

  @NonNull
  public final TextView tvPreview;

  private BatchesImageV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout batchImageContainer, @NonNull CardView classImageContainer,
      @NonNull TextView contentTypeTag, @NonNull ConstraintLayout frameEducator,
      @NonNull ConstraintLayout frameEducatorFallback, @NonNull Guideline guideLineHeader,
      @NonNull Guideline guidelineAvatar, @NonNull ImageView ivEducatorOne,
      @NonNull ShapeableImageView ivEducatorOneFallback, @NonNull ImageView ivEducatorThree,
      @NonNull ShapeableImageView ivEducatorThreeFallback, @NonNull ImageView ivEducatorTwo,
      @NonNull ShapeableImageView ivEducatorTwoFallback, @NonNull AppCompatImageView ivThumbnail,
      @NonNull LinearLayoutCompat startTrialTag, @NonNull TextView tvPreview) {
    // Stores each reference unchanged. The constructor is private, so only bind creates instances,
    // and only after every lookup has succeeded.
    this.rootView = rootView;
    this.batchImageContainer = batchImageContainer;
    this.classImageContainer = classImageContainer;
    this.contentTypeTag = contentTypeTag;
    this.frameEducator = frameEducator;
    this.frameEducatorFallback = frameEducatorFallback;
    this.guideLineHeader = guideLineHeader;
    this.guidelineAvatar = guidelineAvatar;
    this.ivEducatorOne = ivEducatorOne;
    this.ivEducatorOneFallback = ivEducatorOneFallback;
    this.ivEducatorThree = ivEducatorThree;
    this.ivEducatorThreeFallback = ivEducatorThreeFallback;
    this.ivEducatorTwo = ivEducatorTwo;
    this.ivEducatorTwoFallback = ivEducatorTwoFallback;
    this.ivThumbnail = ivThumbnail;
    this.startTrialTag = startTrialTag;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesImageV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // batchImageContainer is the root cast to ConstraintLayout, not a child lookup, since
      // findChildViewById searches below the root only; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout batchImageContainer = (ConstraintLayout) rootView;

      id = R.id.class_image_container;
      CardView classImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.content_type_tag;
      TextView contentTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTag == null) {
        break missingId;
      }

      id = R.id.frame_educator;
      ConstraintLayout frameEducator = ViewBindings.findChildViewById(rootView, id);
      if (frameEducator == null) {
        break missingId;
      }

      id = R.id.frame_educator_fallback;
      ConstraintLayout frameEducatorFallback = ViewBindings.findChildViewById(rootView, id);
      if (frameEducatorFallback == null) {
        break missingId;
      }

      id = R.id.guide_line_header;
      Guideline guideLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHeader == null) {
        break missingId;
      }

      id = R.id.guidelineAvatar;
      Guideline guidelineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvatar == null) {
        break missingId;
      }

      // Avatars are checked in the order one, one fallback, three, three fallback, two, two
      // fallback. So a layout missing both iv_educator_two and iv_educator_three reports
      // iv_educator_three.
      id = R.id.iv_educator_one;
      ImageView ivEducatorOne = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorOne == null) {
        break missingId;
      }

      id = R.id.iv_educator_one_fallback;
      ShapeableImageView ivEducatorOneFallback = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorOneFallback == null) {
        break missingId;
      }

      id = R.id.iv_educator_three;
      ImageView ivEducatorThree = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorThree == null) {
        break missingId;
      }

      id = R.id.iv_educator_three_fallback;
      ShapeableImageView ivEducatorThreeFallback = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorThreeFallback == null) {
        break missingId;
      }

      id = R.id.iv_educator_two;
      ImageView ivEducatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorTwo == null) {
        break missingId;
      }

      id = R.id.iv_educator_two_fallback;
      ShapeableImageView ivEducatorTwoFallback = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorTwoFallback == null) {
        break missingId;
      }

      // The views after the avatars are checked last, so a missing tv_preview is only reported
      // once all fourteen earlier lookups have passed.
      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.start_trial_tag;
      LinearLayoutCompat startTrialTag = ViewBindings.findChildViewById(rootView, id);
      if (startTrialTag == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new BatchesImageV2Binding((ConstraintLayout) rootView, batchImageContainer,
          classImageContainer, contentTypeTag, frameEducator, frameEducatorFallback,
          guideLineHeader, guidelineAvatar, ivEducatorOne, ivEducatorOneFallback, ivEducatorThree,
          ivEducatorThreeFallback, ivEducatorTwo, ivEducatorTwoFallback, ivThumbnail, startTrialTag,
          tvPreview);
    }
    // id holds the last value assigned before the break, which is the failing lookup. The message
    // ends with a name such as package:id/tv_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
