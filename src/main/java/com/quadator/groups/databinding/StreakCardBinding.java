/*
 * Binds a card laid out in a ConstraintLayout that shows a user image area, a type icon, and a
 * value with its value-type text. Only bind is offered, so the view must already be inflated
 * elsewhere and handed in. bind looks up six children by ID in a fixed order. It returns a binding
 * that holds them all, or throws naming the first that is absent.
 */
package com.quadator.groups.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.groups.R;

public final class StreakCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvValueType;

  private StreakCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUser,
      @NonNull AppCompatImageView ivType, @NonNull ShapeableImageView ivUserImage,
      @NonNull LinearLayout llValue, @NonNull AppCompatTextView tvValue,
      @NonNull AppCompatTextView tvValueType) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivType = ivType;
    this.ivUserImage = ivUserImage;
    this.llValue = llValue;
    this.tvValue = tvValue;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // findChildViewById searches the views below rootView, not rootView itself, so each ID must
    // belong to a descendant. The first failed lookup leaves the block with id still set to that
    // ID.
    missingId: {
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_type;
      AppCompatTextView tvValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueType == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the view passed in must be that type. A
      // different root throws ClassCastException, and only after all six children were found.
      return new StreakCardBinding((ConstraintLayout) rootView, clUser, ivType, ivUserImage, llValue,
          tvValue, tvValueType);
    }
    // id holds the ID whose lookup failed. For example, it is tv_value if the first four lookups
    // succeeded and the fifth did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
