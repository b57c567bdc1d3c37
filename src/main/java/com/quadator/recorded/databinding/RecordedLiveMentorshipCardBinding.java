/*
 * Holds typed references to the fifteen child views of a card layout whose root is a
 * ConstraintLayout, so callers reach each child through a final field instead of searching the
 * tree. Instances come only from the static bind method, which takes an already inflated root,
 * looks up every child id in a fixed order and hands the results to the private constructor.
 * Either every reference is filled or bind throws, so no field of a returned instance is null.
 */
package com.quadator.recorded.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.recorded.R;

public final class RecordedLiveMentorshipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the four Guideline fields below only position other children, but they are
   * looked up like the visible views, so a layout lacking any of them also makes bind fail.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final UnPillButton btnJoin;

  @NonNull
  public final Guideline guidelineCirclarImgStart;

  @NonNull
  public final Guideline guidelineCircleImgBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imgEducatorBg;

  @NonNull
  public final AppCompatImageView imgEducatorCircleImage;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport sessionContainerUclwds;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEducatorName;

  @NonNull
  public final UnTagTextView tvLiveTag;

  @NonNull
  public final AppCompatTextView tvSessionSubtitleAc;

  @NonNull
  public final AppCompatTextView tvSessionTitleAc;

  @NonNull
  public final FrameLayout viewEducatorImage;

  /**
   * Private, so its arguments are always the non-null results that bind has already checked; it
   * only stores them.
   */
  private RecordedLiveMentorshipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull UnPillButton btnJoin,
      @NonNull Guideline guidelineCirclarImgStart, @NonNull Guideline guidelineCircleImgBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView imgEducatorBg, @NonNull AppCompatImageView imgEducatorCircleImage,
      @NonNull UnConstraintLayoutWithDisableSupport sessionContainerUclwds,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvEducatorName,
      @NonNull UnTagTextView tvLiveTag, @NonNull AppCompatTextView tvSessionSubtitleAc,
      @NonNull AppCompatTextView tvSessionTitleAc, @NonNull FrameLayout viewEducatorImage) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnJoin = btnJoin;
    this.guidelineCirclarImgStart = guidelineCirclarImgStart;
    this.guidelineCircleImgBottom = guidelineCircleImgBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgEducatorBg = imgEducatorBg;
    this.imgEducatorCircleImage = imgEducatorCircleImage;
    this.sessionContainerUclwds = sessionContainerUclwds;
    this.tvDuration = tvDuration;
    this.tvEducatorName = tvEducatorName;
    this.tvLiveTag = tvLiveTag;
    this.tvSessionSubtitleAc = tvSessionSubtitleAc;
    this.tvSessionTitleAc = tvSessionTitleAc;
    this.viewEducatorImage = viewEducatorImage;
  }

  /**
   * Returns the root given to bind unchanged, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedLiveMentorshipCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found, which the message below reports.
    int id;
    // Labeled block giving one exit for all fifteen failed lookups: each null check breaks out,
    // skipping the return and falling through to the throw.
    missingId: {
      id = R.id.barrier_bottom;
      // findChildViewById returns null when no view below rootView has this id; if the view exists
      // but is not a Barrier, this assignment throws ClassCastException instead.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if both btn_join and
      // tv_duration are absent, id still equals R.id.btn_join at the break and only btn_join is
      // reported.
      id = R.id.btn_join;
      UnPillButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.guideline_circlar_img_start;
      Guideline guidelineCirclarImgStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCirclarImgStart == null) {
        break missingId;
      }

      id = R.id.guideline_circle_img_bottom;
      Guideline guidelineCircleImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCircleImgBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.img_educator_bg;
      AppCompatImageView imgEducatorBg = ViewBindings.findChildViewById(rootView, id);
      if (imgEducatorBg == null) {
        break missingId;
      }

      id = R.id.img_educator_circle_image;
      AppCompatImageView imgEducatorCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEducatorCircleImage == null) {
        break missingId;
      }

      id = R.id.session_container_uclwds;
      UnConstraintLayoutWithDisableSupport sessionContainerUclwds = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainerUclwds == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_educator_name;
      AppCompatTextView tvEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tv_live_tag;
      UnTagTextView tvLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_session_subtitle_ac;
      AppCompatTextView tvSessionSubtitleAc = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionSubtitleAc == null) {
        break missingId;
      }

      id = R.id.tv_session_title_ac;
      AppCompatTextView tvSessionTitleAc = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTitleAc == null) {
        break missingId;
      }

      id = R.id.view_educator_image;
      FrameLayout viewEducatorImage = ViewBindings.findChildViewById(rootView, id);
      if (viewEducatorImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root itself is not a ConstraintLayout.
      return new RecordedLiveMentorshipCardBinding((ConstraintLayout) rootView, barrierBottom,
          btnJoin, guidelineCirclarImgStart, guidelineCircleImgBottom, guidelineLeft, guidelineRight,
          imgEducatorBg, imgEducatorCircleImage, sessionContainerUclwds, tvDuration, tvEducatorName,
          tvLiveTag, tvSessionSubtitleAc, tvSessionTitleAc, viewEducatorImage);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
