/*
 * Binds an already inflated goal row layout to typed view references. bind looks up six child
 * views by id under the given root and treats the root itself as the goal container. It then
 * returns a holder whose final fields callers read to fill in text and images. The lookup stops at
 * the first child it cannot find and throws a NullPointerException naming that id's resource, so a
 * layout missing any listed id fails at bind time rather than later at use. getRoot returns the
 * same root that was passed to bind.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GoalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View creditTxnDivider;

  @NonNull
  public final ConstraintLayout goalContainer;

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

  private GoalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View creditTxnDivider,
      @NonNull ConstraintLayout goalContainer, @NonNull AppCompatImageView goalDeleteImg,
      @NonNull AppCompatTextView goalExpiryDate, @NonNull AppCompatImageView goalImage,
      @NonNull AppCompatTextView goalName, @NonNull AppCompatImageView goalSelectedImg) {
    this.rootView = rootView;
    this.creditTxnDivider = creditTxnDivider;
    this.goalContainer = goalContainer;
    this.goalDeleteImg = goalDeleteImg;
    this.goalExpiryDate = goalExpiryDate;
    this.goalImage = goalImage;
    this.goalName = goalName;
    this.goalSelectedImg = goalSelectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.credit_txn_divider;
      View creditTxnDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditTxnDivider == null) {
        break missingId;
      }

      // The root itself serves as goalContainer, so the root must be a ConstraintLayout. Another
      // root type fails this cast with ClassCastException, but only after the divider lookup has
      // passed; if the divider is missing, the missing-view exception comes first.
      ConstraintLayout goalContainer = (ConstraintLayout) rootView;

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

      // rootView and goalContainer are the same object cast twice, so getRoot() and goalContainer
      // refer to one view.
      return new GoalLayoutBinding((ConstraintLayout) rootView, creditTxnDivider, goalContainer,
          goalDeleteImg, goalExpiryDate, goalImage, goalName, goalSelectedImg);
    }
    // Only a break reaches here, and id still holds the last id assigned, which is the one whose
    // lookup returned null. For example, if goal_image is absent, the first three lookups succeed
    // and the message names goal_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
