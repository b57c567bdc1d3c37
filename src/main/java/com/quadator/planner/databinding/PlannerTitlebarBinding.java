/*
 * Binds the views of a planner title bar whose root is a UnShadowCard, exposing each view as a
 * final field. bind resolves a fixed sequence of IDs below that root and exits to a single error
 * path at the first missing view. Otherwise it passes everything to the private constructor, which
 * only stores the references. Only bind is offered, so the caller must supply an already inflated
 * view tree and pass its root.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.planner.R;

public final class PlannerTitlebarBinding implements ViewBinding {
  /**
   * Same object as classContainer; bind casts the root once and passes it for both parameters.
   */
  @NonNull
  private final UnShadowCard rootView;

  @NonNull
  public final Barrier barrierGroup;

  /**
   * Filled from the root itself rather than by a child lookup, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final UnShadowCard classContainer;

  @NonNull
  public final AppCompatImageView ivEditPlanner;

  @NonNull
  public final LottieAnimationView ivJoinGroupLottie;

  @NonNull
  public final Group plannerGroupView;

  @NonNull
  public final ConstraintLayout plannerHeaderContainer;

  @NonNull
  public final UaImageStack plannerImageStack;

  @NonNull
  public final Group plannerJoinGroupLottieView;

  @NonNull
  public final View plannerRightClickView;

  @NonNull
  public final View plannerRightJoinLottieClickView;

  @NonNull
  public final AppCompatTextView plannerTitle;

  /**
   * This UnHorizontalLoader is the design-system widget class imported above, not the class of the
   * same name used by the bottom-sheet binding.
   */
  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView rightArrowJoinLottie;

  @NonNull
  public final View titleBottomDivider;

  @NonNull
  public final AppCompatTextView tvGroupsUpdate;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument without checks
   * and relies on bind to supply only found views.
   */
  private PlannerTitlebarBinding(@NonNull UnShadowCard rootView, @NonNull Barrier barrierGroup,
      @NonNull UnShadowCard classContainer, @NonNull AppCompatImageView ivEditPlanner,
      @NonNull LottieAnimationView ivJoinGroupLottie, @NonNull Group plannerGroupView,
      @NonNull ConstraintLayout plannerHeaderContainer, @NonNull UaImageStack plannerImageStack,
      @NonNull Group plannerJoinGroupLottieView, @NonNull View plannerRightClickView,
      @NonNull View plannerRightJoinLottieClickView, @NonNull AppCompatTextView plannerTitle,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatImageView rightArrowJoinLottie, @NonNull View titleBottomDivider,
      @NonNull AppCompatTextView tvGroupsUpdate) {
    this.rootView = rootView;
    this.barrierGroup = barrierGroup;
    this.classContainer = classContainer;
    this.ivEditPlanner = ivEditPlanner;
    this.ivJoinGroupLottie = ivJoinGroupLottie;
    this.plannerGroupView = plannerGroupView;
    this.plannerHeaderContainer = plannerHeaderContainer;
    this.plannerImageStack = plannerImageStack;
    this.plannerJoinGroupLottieView = plannerJoinGroupLottieView;
    this.plannerRightClickView = plannerRightClickView;
    this.plannerRightJoinLottieClickView = plannerRightJoinLottieClickView;
    this.plannerTitle = plannerTitle;
    this.progressBarContainer = progressBarContainer;
    this.rightArrow = rightArrow;
    this.rightArrowJoinLottie = rightArrowJoinLottie;
    this.titleBottomDivider = titleBottomDivider;
    this.tvGroupsUpdate = tvGroupsUpdate;
  }

  @Override
  @NonNull
  public UnShadowCard getRoot() {
    return rootView;
  }

  /**
   * rootView must be a UnShadowCard, because it is cast once the barrier lookup succeeds; any
   * other root type makes that cast throw ClassCastException.
   */
  @NonNull
  public static PlannerTitlebarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the error path below can report which ID was being searched
    // when the block was left.
    int id;
    missingId: {
      id = R.id.barrier_group;
      Barrier barrierGroup = ViewBindings.findChildViewById(rootView, id);
      if (barrierGroup == null) {
        break missingId;
      }

      // findChildViewById does not examine the root view itself, so the card serving as class
      // container is obtained by casting the root; this step has no ID and cannot trigger the
      // missing-view path.
      UnShadowCard classContainer = (UnShadowCard) rootView;

      id = R.id.iv_edit_planner;
      AppCompatImageView ivEditPlanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPlanner == null) {
        break missingId;
      }

      id = R.id.iv_join_group_lottie;
      LottieAnimationView ivJoinGroupLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGroupLottie == null) {
        break missingId;
      }

      id = R.id.planner_group_view;
      Group plannerGroupView = ViewBindings.findChildViewById(rootView, id);
      if (plannerGroupView == null) {
        break missingId;
      }

      id = R.id.planner_header_container;
      ConstraintLayout plannerHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (plannerHeaderContainer == null) {
        break missingId;
      }

      id = R.id.planner_image_stack;
      UaImageStack plannerImageStack = ViewBindings.findChildViewById(rootView, id);
      if (plannerImageStack == null) {
        break missingId;
      }

      id = R.id.planner_join_group_lottie_view;
      Group plannerJoinGroupLottieView = ViewBindings.findChildViewById(rootView, id);
      if (plannerJoinGroupLottieView == null) {
        break missingId;
      }

      id = R.id.planner_right_click_view;
      View plannerRightClickView = ViewBindings.findChildViewById(rootView, id);
      if (plannerRightClickView == null) {
        break missingId;
      }

      id = R.id.planner_right_join_lottie_click_view;
      View plannerRightJoinLottieClickView = ViewBindings.findChildViewById(rootView, id);
      if (plannerRightJoinLottieClickView == null) {
        break missingId;
      }

      id = R.id.planner_title;
      AppCompatTextView plannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (plannerTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow_join_lottie;
      AppCompatImageView rightArrowJoinLottie = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowJoinLottie == null) {
        break missingId;
      }

      id = R.id.title_bottom_divider;
      View titleBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_groups_update;
      AppCompatTextView tvGroupsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsUpdate == null) {
        break missingId;
      }

      // classContainer is passed twice, once as the root and once as its own field, so both
      // references point to the same card.
      return new PlannerTitlebarBinding(classContainer, barrierGroup,
          classContainer, ivEditPlanner, ivJoinGroupLottie, plannerGroupView,
          plannerHeaderContainer, plannerImageStack, plannerJoinGroupLottieView,
          plannerRightClickView, plannerRightJoinLottieClickView, plannerTitle,
          progressBarContainer, rightArrow, rightArrowJoinLottie, titleBottomDivider,
          tvGroupsUpdate);
    }
    // Reached only by a break; for example, if right_arrow were absent, id would hold
    // R.id.right_arrow and the message would end with a resource name ending in :id/right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
