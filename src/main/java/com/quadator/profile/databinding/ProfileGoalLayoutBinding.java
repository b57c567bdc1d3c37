/*
 * Binds a goal row: a ConstraintLayout root holding three images, two text views and an
 * UnToggleView. bind looks up the six children by id in a fixed order and constructs the binding
 * only once every one is present. The first missing id ends the lookups and is reported by
 * resource name in a NullPointerException. The fields are final and public, so callers read the
 * views directly after bind returns.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.profile.R;

public final class ProfileGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goalDeleteImg;

  @NonNull
  public final AppCompatTextView goalExpiryDate;

  @NonNull
  public final AppCompatImageView goalImage;

  @NonNull
  public final AppCompatTextView goalName;

  @NonNull
  public final AppCompatImageView goalSelectedImg;

  @NonNull
  public final UnToggleView toggleBtn;

  /**
   * Private, so every instance passes through bind's null checks, and the arguments are stored as
   * given.
   */
  private ProfileGoalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goalDeleteImg, @NonNull AppCompatTextView goalExpiryDate,
      @NonNull AppCompatImageView goalImage, @NonNull AppCompatTextView goalName,
      @NonNull AppCompatImageView goalSelectedImg, @NonNull UnToggleView toggleBtn) {
    this.rootView = rootView;
    this.goalDeleteImg = goalDeleteImg;
    this.goalExpiryDate = goalExpiryDate;
    this.goalImage = goalImage;
    this.goalName = goalName;
    this.goalSelectedImg = goalSelectedImg;
    this.toggleBtn = toggleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGoalLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Order matters for the error message: with goal_image and toggle_btn both missing, the
    // exception names goal_image because it is checked first.
    missingId: {
      id = R.id.goal_delete_img;
      AppCompatImageView goalDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (goalDeleteImg == null) {
        break missingId;
      }

      id = R.id.goal_expiry_date;
      AppCompatTextView goalExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (goalExpiryDate == null) {
        break missingId;
      }

      id = R.id.goal_image;
      AppCompatImageView goalImage = ViewBindings.findChildViewById(rootView, id);
      if (goalImage == null) {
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

      id = R.id.toggle_btn;
      UnToggleView toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException even
      // though all children were found.
      return new ProfileGoalLayoutBinding((ConstraintLayout) rootView, goalDeleteImg, goalExpiryDate,
          goalImage, goalName, goalSelectedImg, toggleBtn);
    }
    // Converts the failing id to its resource name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
