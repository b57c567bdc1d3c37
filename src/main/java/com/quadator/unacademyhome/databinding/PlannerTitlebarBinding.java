/*
 * Keeps typed references to the views of the planner title bar, a layout rooted in an
 * UnShadowCard. There is no inflate method, so callers obtain the layout's root view themselves
 * and pass it to bind. bind casts that root and looks up each required id beneath it in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class PlannerTitlebarBinding implements ViewBinding {
  @NonNull
  private final UnShadowCard rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the passed view.
   */
  @NonNull
  public final UnShadowCard classContainer;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together and draws
   * nothing itself.
   */
  @NonNull
  public final Group plannerGroupView;

  @NonNull
  public final ConstraintLayout plannerHeaderContainer;

  @NonNull
  public final UaImageStack plannerImageStack;

  @NonNull
  public final View plannerRightClickView;

  @NonNull
  public final AppCompatTextView plannerTitle;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final View titleBottomDivider;

  private PlannerTitlebarBinding(@NonNull UnShadowCard rootView,
      @NonNull UnShadowCard classContainer, @NonNull Group plannerGroupView,
      @NonNull ConstraintLayout plannerHeaderContainer, @NonNull UaImageStack plannerImageStack,
      @NonNull View plannerRightClickView, @NonNull AppCompatTextView plannerTitle,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull AppCompatImageView rightArrow,
      @NonNull View titleBottomDivider) {
    this.rootView = rootView;
    this.classContainer = classContainer;
    this.plannerGroupView = plannerGroupView;
    this.plannerHeaderContainer = plannerHeaderContainer;
    this.plannerImageStack = plannerImageStack;
    this.plannerRightClickView = plannerRightClickView;
    this.plannerTitle = plannerTitle;
    this.progressBarContainer = progressBarContainer;
    this.rightArrow = rightArrow;
    this.titleBottomDivider = titleBottomDivider;
  }

  @Override
  @NonNull
  public UnShadowCard getRoot() {
    return rootView;
  }

  /**
   * The root is cast before any id lookup, so a root of the wrong type fails with
   * ClassCastException even when every id is present. After the cast, a lookup that returns null
   * ends binding, and the failing id stays in id.
   */
  @NonNull
  public static PlannerTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      UnShadowCard classContainer = (UnShadowCard) rootView;

      id = R.id.planner_group_view;
      Group plannerGroupView = rootView.findViewById(id);
      if (plannerGroupView == null) {
        break missingId;
      }

      id = R.id.planner_header_container;
      ConstraintLayout plannerHeaderContainer = rootView.findViewById(id);
      if (plannerHeaderContainer == null) {
        break missingId;
      }

      id = R.id.planner_image_stack;
      UaImageStack plannerImageStack = rootView.findViewById(id);
      if (plannerImageStack == null) {
        break missingId;
      }

      id = R.id.planner_right_click_view;
      View plannerRightClickView = rootView.findViewById(id);
      if (plannerRightClickView == null) {
        break missingId;
      }

      id = R.id.planner_title;
      AppCompatTextView plannerTitle = rootView.findViewById(id);
      if (plannerTitle == null) {
        break missingId;
      }

      // The planner test bottom sheet binding uses the same id, but the two never clash because
      // each lookup only searches the subtree of its own root.
      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.title_bottom_divider;
      View titleBottomDivider = rootView.findViewById(id);
      if (titleBottomDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast again for the
      // constructor's UnShadowCard parameter.
      return new PlannerTitlebarBinding((UnShadowCard) rootView, classContainer, plannerGroupView,
          plannerHeaderContainer, plannerImageStack, plannerRightClickView, plannerTitle,
          progressBarContainer, rightArrow, titleBottomDivider);
    }
    // Builds the message from the id of the lookup that broke out; for example, a missing
    // right_arrow gives a message ending in its full id/right_arrow resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
