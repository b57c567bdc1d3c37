/*
 * Collects typed references to a goal row's views from an existing view tree so callers can reach
 * them through final public fields. bind resolves the children one at a time in a fixed order and
 * stops at the first one it cannot find. The constructor only stores what bind found. Nothing is
 * looked up again after bind returns, so the fields point at the views that existed at bind time.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class GoalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierGoalName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView goalImage;

  @NonNull
  public final RelativeLayout goalImageContainer;

  @NonNull
  public final AppCompatTextView goalName;

  @NonNull
  public final AppCompatImageView goalSelectedImg;

  @NonNull
  public final AppCompatTextView goalSubscriptionText;

  @NonNull
  public final UnTagTextView tagSoon;

  private GoalItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGoalName, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView goalImage, @NonNull RelativeLayout goalImageContainer,
      @NonNull AppCompatTextView goalName, @NonNull AppCompatImageView goalSelectedImg,
      @NonNull AppCompatTextView goalSubscriptionText, @NonNull UnTagTextView tagSoon) {
    this.rootView = rootView;
    this.barrierGoalName = barrierGoalName;
    this.container = container;
    this.goalImage = goalImage;
    this.goalImageContainer = goalImageContainer;
    this.goalName = goalName;
    this.goalSelectedImg = goalSelectedImg;
    this.goalSubscriptionText = goalSubscriptionText;
    this.tagSoon = tagSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, with id still
    // holding the id that failed. Control reaches the return only when all seven children are
    // found.
    missingId: {
      // The lookup order decides which id the exception reports. For example, if both goal_image
      // and goal_name are missing, the message names goal_image, because the search stops at the
      // first null.
      id = R.id.barrier_goal_name;
      Barrier barrierGoalName = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoalName == null) {
        break missingId;
      }

      // container is rootView itself, not a child, so it cannot be missing and needs no null
      // check. The cast throws ClassCastException if the root is of another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goal_image;
      AppCompatImageView goalImage = ViewBindings.findChildViewById(rootView, id);
      if (goalImage == null) {
        break missingId;
      }

      id = R.id.goal_image_container;
      RelativeLayout goalImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalImageContainer == null) {
        break missingId;
      }

      id = R.id.goal_name;
      AppCompatTextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.goal_selected_img;
      AppCompatImageView goalSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectedImg == null) {
        break missingId;
      }

      id = R.id.goal_subscription_text;
      AppCompatTextView goalSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (goalSubscriptionText == null) {
        break missingId;
      }

      id = R.id.tag_soon;
      UnTagTextView tagSoon = ViewBindings.findChildViewById(rootView, id);
      if (tagSoon == null) {
        break missingId;
      }

      // rootView is cast again here on the same object, so getRoot and container return one and
      // the same view.
      return new GoalItemLayoutBinding((ConstraintLayout) rootView, barrierGoalName, container,
          goalImage, goalImageContainer, goalName, goalSelectedImg, goalSubscriptionText, tagSoon);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
