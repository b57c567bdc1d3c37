/*
 * Binds the twelve child views of a mentor card with a ConstraintLayout root, including a Lottie
 * animation view, a pill button, a divider, two guidelines, images and text views. bind searches
 * for each by resource ID in declaration order, keeping the current ID in a local so the first
 * null result can be reported by name. Only when all twelve are found does it cast the root and
 * call the private constructor, which copies each reference into a public final field. getRoot
 * returns that stored root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class LmpPersonalMentorCardBinding implements ViewBinding {
  /**
   * The inflated container given to bind, exposed only through getRoot rather than as a public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avReminder;

  @NonNull
  public final UnPillButton bookSessionButton;

  /**
   * This and the next Guideline are invisible ConstraintLayout anchors, but they are required like
   * any other view. A layout that drops one makes bind throw even though nothing visible is lost.
   */
  @NonNull
  public final Guideline circlarImgStartGuideline;

  @NonNull
  public final Guideline circleImgBottomGuideline;

  @NonNull
  public final UnDivider dividerHeaderTracking;

  @NonNull
  public final AppCompatImageView educatorCircleImageAciv;

  @NonNull
  public final FrameLayout educatorImageFl;

  @NonNull
  public final AppCompatImageView personalMentorIcon;

  @NonNull
  public final AppCompatTextView tvIconicMentor;

  @NonNull
  public final AppCompatTextView tvLastMentorCall;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so each field is set only after bind has confirmed that all twelve views exist.
   */
  private LmpPersonalMentorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avReminder, @NonNull UnPillButton bookSessionButton,
      @NonNull Guideline circlarImgStartGuideline, @NonNull Guideline circleImgBottomGuideline,
      @NonNull UnDivider dividerHeaderTracking, @NonNull AppCompatImageView educatorCircleImageAciv,
      @NonNull FrameLayout educatorImageFl, @NonNull AppCompatImageView personalMentorIcon,
      @NonNull AppCompatTextView tvIconicMentor, @NonNull AppCompatTextView tvLastMentorCall,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.avReminder = avReminder;
    this.bookSessionButton = bookSessionButton;
    this.circlarImgStartGuideline = circlarImgStartGuideline;
    this.circleImgBottomGuideline = circleImgBottomGuideline;
    this.dividerHeaderTracking = dividerHeaderTracking;
    this.educatorCircleImageAciv = educatorCircleImageAciv;
    this.educatorImageFl = educatorImageFl;
    this.personalMentorIcon = personalMentorIcon;
    this.tvIconicMentor = tvIconicMentor;
    this.tvLastMentorCall = tvLastMentorCall;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated view. Lookups stop at the first missing ID, so a layout missing
   * several views reports only the earliest in this order.
   */
  @NonNull
  public static LmpPersonalMentorCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses the return and lands on the exception below, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.av_reminder;
      LottieAnimationView avReminder = ViewBindings.findChildViewById(rootView, id);
      if (avReminder == null) {
        break missingId;
      }

      id = R.id.book_session_button;
      UnPillButton bookSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (bookSessionButton == null) {
        break missingId;
      }

      // The search treats guidelines the same as visible views; only whether the ID is found
      // matters.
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

      id = R.id.divider_header_tracking;
      UnDivider dividerHeaderTracking = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeaderTracking == null) {
        break missingId;
      }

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

      id = R.id.personal_mentor_icon;
      AppCompatImageView personalMentorIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalMentorIcon == null) {
        break missingId;
      }

      id = R.id.tv_iconic_mentor;
      AppCompatTextView tvIconicMentor = ViewBindings.findChildViewById(rootView, id);
      if (tvIconicMentor == null) {
        break missingId;
      }

      id = R.id.tv_last_mentor_call;
      AppCompatTextView tvLastMentorCall = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMentorCall == null) {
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

      // Runs only when all twelve references are non-null. A root of another type fails this cast
      // with ClassCastException rather than the missing-view error.
      return new LmpPersonalMentorCardBinding((ConstraintLayout) rootView, avReminder,
          bookSessionButton, circlarImgStartGuideline, circleImgBottomGuideline,
          dividerHeaderTracking, educatorCircleImageAciv, educatorImageFl, personalMentorIcon,
          tvIconicMentor, tvLastMentorCall, tvSubTitle, tvTitle);
    }
    // Converts the ID that failed into its full resource name and throws a NullPointerException
    // carrying it, instead of returning null to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
