/*
 * Collects typed references to thirteen views of a screen rooted at a ConstraintLayout: a button,
 * a feature-item container, two dividers, five images and four text views. Only bind is offered,
 * so the caller must already have inflated the layout and pass its root. bind looks up every child
 * by id in a fixed order and stops at the first one absent, throwing a NullPointerException with
 * that id's resource name. Otherwise it casts the root and hands all views to the private
 * constructor, which stores them in final fields.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class FocusedActivationCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnGetSub;

  /**
   * The binding only holds this container's reference and adds nothing to it.
   */
  @NonNull
  public final LinearLayout containerFeatureItems;

  @NonNull
  public final UnDivider dividerHeader;

  @NonNull
  public final UnDivider dividerTitle;

  @NonNull
  public final AppCompatImageView imgGetSubs;

  @NonNull
  public final AppCompatImageView imgShowFeatures;

  @NonNull
  public final AppCompatImageView imgUspEducators;

  @NonNull
  public final AppCompatImageView imgUspPlanner;

  @NonNull
  public final AppCompatImageView imgUspPractice;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubsIncludeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private FocusedActivationCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnGetSub, @NonNull LinearLayout containerFeatureItems,
      @NonNull UnDivider dividerHeader, @NonNull UnDivider dividerTitle,
      @NonNull AppCompatImageView imgGetSubs, @NonNull AppCompatImageView imgShowFeatures,
      @NonNull AppCompatImageView imgUspEducators, @NonNull AppCompatImageView imgUspPlanner,
      @NonNull AppCompatImageView imgUspPractice, @NonNull TextView tvHeader,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubsIncludeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetSub = btnGetSub;
    this.containerFeatureItems = containerFeatureItems;
    this.dividerHeader = dividerHeader;
    this.dividerTitle = dividerTitle;
    this.imgGetSubs = imgGetSubs;
    this.imgShowFeatures = imgShowFeatures;
    this.imgUspEducators = imgUspEducators;
    this.imgUspPlanner = imgUspPlanner;
    this.imgUspPractice = imgUspPractice;
    this.tvHeader = tvHeader;
    this.tvSubTitle = tvSubTitle;
    this.tvSubsIncludeTitle = tvSubsIncludeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already contain all thirteen ids, since no view is created here.
   */
  @NonNull
  public static FocusedActivationCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // The order of lookups decides which id is reported. If both img_usp_planner and tv_title are
    // absent, the break fires at img_usp_planner, so id holds R.id.img_usp_planner and the later
    // lookups never run.
    missingId: {
      id = R.id.btn_get_sub;
      UnButtonNew btnGetSub = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSub == null) {
        break missingId;
      }

      id = R.id.container_feature_items;
      LinearLayout containerFeatureItems = ViewBindings.findChildViewById(rootView, id);
      if (containerFeatureItems == null) {
        break missingId;
      }

      id = R.id.divider_header;
      UnDivider dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.divider_title;
      UnDivider dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.img_get_subs;
      AppCompatImageView imgGetSubs = ViewBindings.findChildViewById(rootView, id);
      if (imgGetSubs == null) {
        break missingId;
      }

      id = R.id.img_show_features;
      AppCompatImageView imgShowFeatures = ViewBindings.findChildViewById(rootView, id);
      if (imgShowFeatures == null) {
        break missingId;
      }

      id = R.id.img_usp_educators;
      AppCompatImageView imgUspEducators = ViewBindings.findChildViewById(rootView, id);
      if (imgUspEducators == null) {
        break missingId;
      }

      id = R.id.img_usp_planner;
      AppCompatImageView imgUspPlanner = ViewBindings.findChildViewById(rootView, id);
      if (imgUspPlanner == null) {
        break missingId;
      }

      id = R.id.img_usp_practice;
      AppCompatImageView imgUspPractice = ViewBindings.findChildViewById(rootView, id);
      if (imgUspPractice == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_subs_include_title;
      TextView tvSubsIncludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsIncludeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because swapping two views of the
      // same type, such as two of the four TextViews, would still compile. The root cast is the
      // only check on the root's own type and throws ClassCastException after all children were
      // found.
      return new FocusedActivationCompletedBinding((ConstraintLayout) rootView, btnGetSub,
          containerFeatureItems, dividerHeader, dividerTitle, imgGetSubs, imgShowFeatures,
          imgUspEducators, imgUspPlanner, imgUspPractice, tvHeader, tvSubTitle, tvSubsIncludeTitle,
          tvTitle);
    }
    // getResourceName turns the int id back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
