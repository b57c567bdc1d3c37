/*
 * Binds eight views from the milestone_card layout: a nested ConstraintLayout, a type icon, a user
 * image, a LinearLayout and four text views. The root is typed as plain View. Unlike the other
 * bindings, it offers inflate, which inflates the layout into a given parent and then binds that
 * parent. As a result, the binding's root is the caller's parent rather than a view created from
 * the layout. bind can also be called directly on any view tree that holds the eight ids.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.groups.R;

public final class MilestoneCardBinding implements ViewBinding {
  /**
   * Typed as View because it is either the parent from inflate or whatever view is passed to bind,
   * so no layout class is assumed and bind performs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final AppCompatTextView tvGoalName;

  @NonNull
  public final AppCompatTextView tvOrdinal;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvValueType;

  private MilestoneCardBinding(@NonNull View rootView, @NonNull ConstraintLayout clUser,
      @NonNull AppCompatImageView ivType, @NonNull ShapeableImageView ivUserImage,
      @NonNull LinearLayout llValue, @NonNull AppCompatTextView tvGoalName,
      @NonNull AppCompatTextView tvOrdinal, @NonNull AppCompatTextView tvValue,
      @NonNull AppCompatTextView tvValueType) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivType = ivType;
    this.ivUserImage = ivUserImage;
    this.llValue = llValue;
    this.tvGoalName = tvGoalName;
    this.tvOrdinal = tvOrdinal;
    this.tvValue = tvValue;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, since the inflated views are attached to it and it becomes the
   * binding root.
   */
  @NonNull
  public static MilestoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent. Its return
    // value is ignored because binding is done on parent.
    inflater.inflate(R.layout.milestone_card, parent);
    // Lookups search all of parent's children in child order. If parent already holds views with
    // these ids, for example from an earlier call, the first match found is the one bound.
    return bind(parent);
  }

  @NonNull
  public static MilestoneCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Order is cl_user, iv_type, iv_user_image, ll_value, tv_goal_name, tv_ordinal, tv_value,
    // tv_value_type. Only the first missing one is reported.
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

      id = R.id.tv_goal_name;
      AppCompatTextView tvGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      id = R.id.tv_ordinal;
      AppCompatTextView tvOrdinal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinal == null) {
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

      // No cast on rootView, unlike the bindings with a typed root, so any ViewGroup that contains
      // all eight children binds successfully.
      return new MilestoneCardBinding(rootView, clUser, ivType, ivUserImage, llValue, tvGoalName,
          tvOrdinal, tvValue, tvValueType);
    }
    // id still holds the failing lookup's id. getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
