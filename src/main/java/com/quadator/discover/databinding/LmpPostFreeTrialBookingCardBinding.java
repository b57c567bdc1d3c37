/*
 * Binds the views of a booking card with a ConstraintLayout root: two guidelines, images, a pill
 * button, two tags and several text views. bind looks up thirteen children by resource ID in order
 * and throws a NullPointerException naming the first one missing. The container field is not
 * looked up; it is the root itself, cast once the two guidelines are found. The private
 * constructor therefore stores the same object twice, as rootView and as container, and getRoot
 * returns it.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.discover.R;

public final class LmpPostFreeTrialBookingCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline circlarImgStartGuideline;

  @NonNull
  public final Guideline circleImgBottomGuideline;

  /**
   * Not a child view: bind assigns the cast root here, so any change made through container
   * affects the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView educatorCircleImageAciv;

  @NonNull
  public final FrameLayout educatorImageFl;

  @NonNull
  public final UnPillButton freeSessionBtn;

  @NonNull
  public final AppCompatImageView personalMentorIcon;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final UnTagTextView tagLive;

  /**
   * The three feature-point fields are declared and searched in the order One, Three, Two, not
   * numeric order.
   */
  @NonNull
  public final AppCompatTextView tvMentorshipFeaturePointOne;

  @NonNull
  public final AppCompatTextView tvMentorshipFeaturePointThree;

  @NonNull
  public final AppCompatTextView tvMentorshipFeaturePointTwo;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; receives the root as both rootView and container after all thirteen child lookups
   * succeeded.
   */
  private LmpPostFreeTrialBookingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline circlarImgStartGuideline, @NonNull Guideline circleImgBottomGuideline,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView educatorCircleImageAciv,
      @NonNull FrameLayout educatorImageFl, @NonNull UnPillButton freeSessionBtn,
      @NonNull AppCompatImageView personalMentorIcon, @NonNull AppCompatTextView tag,
      @NonNull UnTagTextView tagLive, @NonNull AppCompatTextView tvMentorshipFeaturePointOne,
      @NonNull AppCompatTextView tvMentorshipFeaturePointThree,
      @NonNull AppCompatTextView tvMentorshipFeaturePointTwo,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circlarImgStartGuideline = circlarImgStartGuideline;
    this.circleImgBottomGuideline = circleImgBottomGuideline;
    this.container = container;
    this.educatorCircleImageAciv = educatorCircleImageAciv;
    this.educatorImageFl = educatorImageFl;
    this.freeSessionBtn = freeSessionBtn;
    this.personalMentorIcon = personalMentorIcon;
    this.tag = tag;
    this.tagLive = tagLive;
    this.tvMentorshipFeaturePointOne = tvMentorshipFeaturePointOne;
    this.tvMentorshipFeaturePointThree = tvMentorshipFeaturePointThree;
    this.tvMentorshipFeaturePointTwo = tvMentorshipFeaturePointTwo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires an inflated view whose root is a ConstraintLayout; which failure appears depends on
   * how far the lookups get before a problem.
   */
  @NonNull
  public static LmpPostFreeTrialBookingCardBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the failed lookup and jumps past the return to the exception.
    missingId: {
      id = R.id.circlar_img_start_guideline;
      Guideline circlarImgStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (circlarImgStartGuideline == null) {
        break missingId;
      }

      id = R.id.circle_img_bottom_guideline;
      Guideline circleImgBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (circleImgBottomGuideline == null) {
        break missingId;
      }

      // The cast runs mid-search. If both guidelines exist but the root is not a ConstraintLayout,
      // bind throws ClassCastException here, before any later missing ID can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.educator_circle_image_aciv;
      AppCompatImageView educatorCircleImageAciv = ViewBindings.findChildViewById(rootView, id);
      if (educatorCircleImageAciv == null) {
        break missingId;
      }

      id = R.id.educator_image_fl;
      FrameLayout educatorImageFl = ViewBindings.findChildViewById(rootView, id);
      if (educatorImageFl == null) {
        break missingId;
      }

      id = R.id.free_session_btn;
      UnPillButton freeSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSessionBtn == null) {
        break missingId;
      }

      id = R.id.personal_mentor_icon;
      AppCompatImageView personalMentorIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalMentorIcon == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.tv_mentorship_feature_point_one;
      AppCompatTextView tvMentorshipFeaturePointOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorshipFeaturePointOne == null) {
        break missingId;
      }

      // Because Three is searched before Two, a layout missing both reports
      // tv_mentorship_feature_point_three.
      id = R.id.tv_mentorship_feature_point_three;
      AppCompatTextView tvMentorshipFeaturePointThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorshipFeaturePointThree == null) {
        break missingId;
      }

      id = R.id.tv_mentorship_feature_point_two;
      AppCompatTextView tvMentorshipFeaturePointTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorshipFeaturePointTwo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here and passed alongside container, so both constructor
      // arguments are one object.
      return new LmpPostFreeTrialBookingCardBinding((ConstraintLayout) rootView,
          circlarImgStartGuideline, circleImgBottomGuideline, container, educatorCircleImageAciv,
          educatorImageFl, freeSessionBtn, personalMentorIcon, tag, tagLive,
          tvMentorshipFeaturePointOne, tvMentorshipFeaturePointThree, tvMentorshipFeaturePointTwo,
          tvSubTitle, tvTitle);
    }
    // Builds the message from the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
