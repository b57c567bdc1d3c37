/*
 * Binds a card layout with a ConstraintLayout root to typed references for eighteen child views: a
 * barrier, five guidelines, a button, an avatar, an image stack, a Lottie animation, a tag, five
 * text views and two linear layouts. bind takes the already inflated root, looks each child up by
 * id in a fixed order, and builds the binding through the private constructor only when every
 * lookup succeeds. The root also serves as cardContainer, so the layout's root must be a
 * ConstraintLayout. A missing child ends the lookups and raises a NullPointerException carrying
 * that child's resource name.
 */
package com.quadator.testfeature.databinding;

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
import com.quadator.testfeature.R;

public final class TestSeriesCardWithoutCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as cardContainer, since bind passes the one root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final UnPillButton button;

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
   * Reached only from bind, so every field receives a non-null view that matched its id, and none
   * changes afterwards.
   */
  private TestSeriesCardWithoutCoverBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns exactly the view given to bind, already typed as ConstraintLayout because bind cast it
   * before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesCardWithoutCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from this labeled block skips the return and goes straight to the throw, so reaching
    // the code after the block always means a required view was not found.
    missingId: {
      // The order of these lookups decides which id is reported: if barrier_bottom and title are
      // both absent, the loop stops at barrier_bottom and never checks title.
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

      // No lookup is needed here because the card container is the root view; this cast throws
      // ClassCastException for a non-ConstraintLayout root, but only once barrier_bottom and
      // button have been found.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.educator_avatar;
      ShapeableImageView educatorAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // The found view is cast to the declared type at this assignment, so a view with this id but
      // a different class would throw ClassCastException instead of reaching the null check.
      id = R.id.img_stack;
      UaImageStack imgStack = ViewBindings.findChildViewById(rootView, id);
      if (imgStack == null) {
        break missingId;
      }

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

      // The root goes in twice, once as the private rootView and once, already cast, as
      // cardContainer.
      return new TestSeriesCardWithoutCoverBinding((ConstraintLayout) rootView, barrierBottom,
          button, cardContainer, educatorAvatar, guidelineEnd, guidelineMid,
          guidelineMidHorizontal, guidelineStart, guidelineTop, imgStack, liveUserLottie, subTitle,
          syllabus, tagLive, testDetails, testDetailsContainer, title, usersAttempting,
          usersAttemptingContainer);
    }
    // id keeps the value assigned just before the failed lookup, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
