/*
 * Binds a list-item card layout with fifteen required child views plus the root itself. The static
 * bind method looks up each child by id in a fixed order and stops at the first one that is null.
 * It then throws a NullPointerException naming that id; only when all are present does it call the
 * private constructor. The cardContainer reference is not searched for: it is the root view cast
 * to ConstraintLayout, so cardContainer and getRoot() return the same object.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.EducatorAvatarView;

public final class DppHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier sets its position from the edges of the views it references; like the guidelines, it
   * is required here even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final UnPillButton btnDppCta;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final EducatorAvatarView educatorAvatar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivLockIcon;

  /**
   * A Lottie animation view; bind only checks that it exists and starts no animation.
   */
  @NonNull
  public final UnLottieAnimationView textFollowersLottie;

  @NonNull
  public final ConstraintLayout textFollowersWrapper;

  @NonNull
  public final AppCompatTextView tvDppDesc;

  @NonNull
  public final AppCompatTextView tvQuestionCount;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDppDivider;

  private DppHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull UnPillButton btnDppCta, @NonNull ConstraintLayout cardContainer,
      @NonNull EducatorAvatarView educatorAvatar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMid, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView ivLockIcon,
      @NonNull UnLottieAnimationView textFollowersLottie,
      @NonNull ConstraintLayout textFollowersWrapper, @NonNull AppCompatTextView tvDppDesc,
      @NonNull AppCompatTextView tvQuestionCount, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDppDivider) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnDppCta = btnDppCta;
    this.cardContainer = cardContainer;
    this.educatorAvatar = educatorAvatar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivLockIcon = ivLockIcon;
    this.textFollowersLottie = textFollowersLottie;
    this.textFollowersWrapper = textFollowersWrapper;
    this.tvDppDesc = tvDppDesc;
    this.tvQuestionCount = tvQuestionCount;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.viewDppDivider = viewDppDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DppHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides the error. If btn_dpp_cta is missing, id equals R.id.btn_dpp_cta
    // at the break and none of the thirteen later lookups runs, even if they would also fail.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_dpp_cta;
      UnPillButton btnDppCta = ViewBindings.findChildViewById(rootView, id);
      if (btnDppCta == null) {
        break missingId;
      }

      // The root is cast here, between the second and third lookups. A root that is not a
      // ConstraintLayout therefore passes the barrier and button checks and then fails with
      // ClassCastException before educator_avatar is searched. id is left unchanged because
      // nothing is looked up at this step.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.educator_avatar;
      EducatorAvatarView educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      AppCompatImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.text_followers_lottie;
      // The lookup searches the whole tree under the root, so this view is found even when it is
      // nested inside another child such as the followers wrapper.
      UnLottieAnimationView textFollowersLottie = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersLottie == null) {
        break missingId;
      }

      id = R.id.text_followers_wrapper;
      ConstraintLayout textFollowersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersWrapper == null) {
        break missingId;
      }

      id = R.id.tv_dpp_desc;
      AppCompatTextView tvDppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDppDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      AppCompatTextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dpp_divider;
      // The last check; getting past it means all fifteen lookups returned non-null views.
      View viewDppDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDppDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardContainer, so both fields point
      // at one object.
      return new DppHomeItemBinding((ConstraintLayout) rootView, barrierBottom, btnDppCta,
          cardContainer, educatorAvatar, guidelineEnd, guidelineMid, guidelineStart, guidelineTop,
          ivLockIcon, textFollowersLottie, textFollowersWrapper, tvDppDesc, tvQuestionCount,
          tvSubject, tvTitle, viewDppDivider);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
