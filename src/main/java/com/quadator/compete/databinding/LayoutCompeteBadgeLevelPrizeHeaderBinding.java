/*
 * Binds the badge-level prize header, inflated directly into a caller-supplied parent that becomes
 * the binding root. It requires three ShapeableImageViews, a ConstraintLayout and two text views.
 * inflate attaches the layout's views to the parent and then binds the parent. bind finds each
 * child by ID in a fixed order and throws for the first one it cannot find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;

public final class LayoutCompeteBadgeLevelPrizeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivBadgeIcon;

  @NonNull
  public final ShapeableImageView ivExpandCollapse;

  @NonNull
  public final ShapeableImageView ivLevelBG;

  @NonNull
  public final ConstraintLayout layoutPrizeOverview;

  @NonNull
  public final AppCompatTextView tvBadgeName;

  @NonNull
  public final AppCompatTextView tvWorthPrize;

  /**
   * Three arguments share the ShapeableImageView type and two share AppCompatTextView, so their
   * order must match the fields, as bind passes them.
   */
  private LayoutCompeteBadgeLevelPrizeHeaderBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivBadgeIcon, @NonNull ShapeableImageView ivExpandCollapse,
      @NonNull ShapeableImageView ivLevelBG, @NonNull ConstraintLayout layoutPrizeOverview,
      @NonNull AppCompatTextView tvBadgeName, @NonNull AppCompatTextView tvWorthPrize) {
    this.rootView = rootView;
    this.ivBadgeIcon = ivBadgeIcon;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivLevelBG = ivLevelBG;
    this.layoutPrizeOverview = layoutPrizeOverview;
    this.tvBadgeName = tvBadgeName;
    this.tvWorthPrize = tvWorthPrize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteBadgeLevelPrizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_badge_level_prize_header, parent);
    // The parent is searched because the inflated views were attached to it rather than returned
    // as a separate root.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteBadgeLevelPrizeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.ivBadgeIcon;
      ShapeableImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      // The snake_case ID is used exactly as written in the layout, whatever the field is called.
      id = R.id.iv_expand_collapse;
      ShapeableImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ivLevelBG;
      ShapeableImageView ivLevelBG = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBG == null) {
        break missingId;
      }

      id = R.id.layoutPrizeOverview;
      ConstraintLayout layoutPrizeOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrizeOverview == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      AppCompatTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_worth_prize;
      AppCompatTextView tvWorthPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWorthPrize == null) {
        break missingId;
      }

      // The root stays the uncast View, so the holder accepts a parent of any ViewGroup type.
      return new LayoutCompeteBadgeLevelPrizeHeaderBinding(rootView, ivBadgeIcon, ivExpandCollapse,
          ivLevelBG, layoutPrizeOverview, tvBadgeName, tvWorthPrize);
    }
    // The reported name follows lookup order; for example, if tv_badge_name and tv_worth_prize are
    // both missing, only tv_badge_name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
