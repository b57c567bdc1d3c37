/*
 * Typed binding for a recommended-test card laid out in a ConstraintLayout. It covers the title
 * and detail texts, an avatar, an image stack, a Lottie animation, a live tag, a button, and the
 * guidelines and barrier that position them. bind resolves each child id in the order of the
 * fields and stops at the first one not found, throwing NullPointerException with that id's
 * resource name. The card container is not searched for, because it is the root view itself, so
 * cardContainer and getRoot return the same object.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.presubscription.R;

public final class ItemRecommendedTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are layout helpers that ConstraintLayout uses to place other views. They
   * are still views with ids, so a missing one fails bind like any visible child.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final UnPillButton button;

  /**
   * Always the same object as rootView; bind sets it by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ShapeableImageView educatorAvatar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineMidHorizontal;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final UaImageStack imgStack;

  @NonNull
  public final LottieAnimationView liveUserLottie;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView syllabus;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final AppCompatTextView testDetails;

  @NonNull
  public final LinearLayout testDetailsContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView usersAttempting;

  @NonNull
  public final LinearLayout usersAttemptingContainer;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ItemRecommendedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull UnPillButton button,
      @NonNull ConstraintLayout cardContainer, @NonNull ShapeableImageView educatorAvatar,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMid,
      @NonNull Guideline guidelineMidHorizontal, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull UaImageStack imgStack,
      @NonNull LottieAnimationView liveUserLottie, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView syllabus, @NonNull UnTagTextView tagLive,
      @NonNull AppCompatTextView testDetails, @NonNull LinearLayout testDetailsContainer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView usersAttempting,
      @NonNull LinearLayout usersAttemptingContainer) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.button = button;
    this.cardContainer = cardContainer;
    this.educatorAvatar = educatorAvatar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineMidHorizontal = guidelineMidHorizontal;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgStack = imgStack;
    this.liveUserLottie = liveUserLottie;
    this.subTitle = subTitle;
    this.syllabus = syllabus;
    this.tagLive = tagLive;
    this.testDetails = testDetails;
    this.testDetailsContainer = testDetailsContainer;
    this.title = title;
    this.usersAttempting = usersAttempting;
    this.usersAttemptingContainer = usersAttemptingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id, searches the root's descendants for it, and breaks to the throw on
      // null. This order decides which id an error names when several are missing.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // No id check here: the container is the root itself, taken by cast. If the root is not a
      // ConstraintLayout, ClassCastException is thrown at this point, before educator_avatar is
      // searched, instead of the missing-view error.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.educator_avatar;
      ShapeableImageView educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      // Guidelines are searched like any other child. If guideline_mid is absent, id holds
      // R.id.guideline_mid at the break, and the later guideline, image stack and text lookups
      // never run.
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

      id = R.id.guideline_mid_horizontal;
      Guideline guidelineMidHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMidHorizontal == null) {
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

      id = R.id.img_stack;
      UaImageStack imgStack = ViewBindings.findChildViewById(rootView, id);
      if (imgStack == null) {
        break missingId;
      }

      // Library views such as LottieAnimationView are found the same way. A view under this id of
      // another class fails with ClassCastException at assignment.
      id = R.id.live_user_lottie;
      LottieAnimationView liveUserLottie = ViewBindings.findChildViewById(rootView, id);
      if (liveUserLottie == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.syllabus;
      AppCompatTextView syllabus = ViewBindings.findChildViewById(rootView, id);
      if (syllabus == null) {
        break missingId;
      }

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.test_details;
      AppCompatTextView testDetails = ViewBindings.findChildViewById(rootView, id);
      if (testDetails == null) {
        break missingId;
      }

      id = R.id.test_details_container;
      LinearLayout testDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (testDetailsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.users_attempting;
      AppCompatTextView usersAttempting = ViewBindings.findChildViewById(rootView, id);
      if (usersAttempting == null) {
        break missingId;
      }

      id = R.id.users_attempting_container;
      LinearLayout usersAttemptingContainer = ViewBindings.findChildViewById(rootView, id);
      if (usersAttemptingContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView field, giving the same object as cardContainer.
      return new ItemRecommendedTestBinding((ConstraintLayout) rootView, barrierBottom, button,
          cardContainer, educatorAvatar, guidelineEnd, guidelineMid, guidelineMidHorizontal,
          guidelineStart, guidelineTop, imgStack, liveUserLottie, subTitle, syllabus, tagLive,
          testDetails, testDetailsContainer, title, usersAttempting, usersAttemptingContainer);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
