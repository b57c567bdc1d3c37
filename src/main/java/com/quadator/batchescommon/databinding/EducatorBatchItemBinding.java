/*
 * Binds an educator list item layout with eleven child views: two barriers, three guidelines, an
 * avatar, an end image and four text views. bind() searches the given root for each ID in turn and
 * builds the binding only once all eleven resolve. The first miss ends the search and throws a
 * NullPointerException carrying that ID's resource name. The barriers and guidelines are
 * ConstraintLayout helpers, yet they are looked up as required views, so removing one from the
 * layout breaks binding.
 */
package com.quadator.batchescommon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batchescommon.R;
import com.quadator.designsystem.platform.educator.UnEducatorAvatar;

public final class EducatorBatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier sits at an edge of the views it references. Holding it here lets code change its
   * referenced views or direction at runtime.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final UnEducatorAvatar educatorAvatar;

  @NonNull
  public final TextView educatorLevel;

  @NonNull
  public final TextView goalName;

  /**
   * Guidelines give a fixed anchor position. Exposing them lets callers move that anchor, for
   * example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so bind() is the only way to get an instance, and every field it
   * fills has already been found non-null.
   */
  private EducatorBatchItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierAction, @NonNull UnEducatorAvatar educatorAvatar,
      @NonNull TextView educatorLevel, @NonNull TextView goalName,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgEnd, @NonNull TextView tvFollowers,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierAction = barrierAction;
    this.educatorAvatar = educatorAvatar;
    this.educatorLevel = educatorLevel;
    this.goalName = goalName;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.imgEnd = imgEnd;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorBatchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // For example, if barrier and barrier_action are found but educatorAvatar is not, id holds
    // R.id.educatorAvatar and the thrown message names it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_action;
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R.id.educatorAvatar;
      // findChildViewById is generic, so the result is typed by this assignment. If the view with
      // this ID is not a UnEducatorAvatar, a ClassCastException occurs here instead of the
      // missing-ID path.
      UnEducatorAvatar educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.educator_level;
      TextView educatorLevel = ViewBindings.findChildViewById(rootView, id);
      if (educatorLevel == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new EducatorBatchItemBinding((ConstraintLayout) rootView, barrier, barrierAction,
          educatorAvatar, educatorLevel, goalName, guidelineBottom, guidelineEnd, guidelineTop,
          imgEnd, tvFollowers, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
