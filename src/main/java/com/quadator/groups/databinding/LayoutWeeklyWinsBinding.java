/*
 * Binds a ConstraintLayout-rooted layout and exposes six descendants: a nested ConstraintLayout, a
 * type icon, a shapeable user image, a LinearLayout, and two text views for a value and its type.
 * The caller inflates the layout, then passes its root to bind. bind finds each child by id under
 * the root and returns a populated binding, or throws naming the first id it cannot find.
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

public final class LayoutWeeklyWinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from rootView, which getRoot returns.
   */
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

  /**
   * Assigns each argument once. The class has no setters, so the set of views is fixed for the
   * binding's lifetime.
   */
  private LayoutWeeklyWinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull AppCompatImageView ivType,
      @NonNull ShapeableImageView ivUserImage, @NonNull LinearLayout llValue,
      @NonNull AppCompatTextView tvValue, @NonNull AppCompatTextView tvValueType) {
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
  public static LayoutWeeklyWinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Order is cl_user, iv_type, iv_user_image, ll_value, tv_value, tv_value_type. Each null
    // breaks out with id already set to the failing view.
    missingId: {
      id = R.id.cl_user;
      // Because findChildViewById is generic, an element with id cl_user that is not a
      // ConstraintLayout throws ClassCastException here instead of being reported as missing.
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

      // rootView is cast only after all six lookups succeed. A root of another class fails here
      // with ClassCastException.
      return new LayoutWeeklyWinsBinding((ConstraintLayout) rootView, clUser, ivType, ivUserImage,
          llValue, tvValue, tvValueType);
    }
    // id holds the last value assigned before the break. getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
