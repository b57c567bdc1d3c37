/*
 * Binds a ConstraintLayout-rooted detail block with seven required children: a constraint Group,
 * two dividers, a LinearLayout of detail items, a partner logo image and two text views. There is
 * no inflate method, so the caller must already hold the inflated root and pass it to bind. bind
 * looks up every child, stops at the first absent one, and builds the holder only when all are
 * present.
 */
package com.quadator.platformbatches.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.platformbatches.R;

public final class LayoutBatchGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing
   * this one field shows or hides several children at once.
   */
  @NonNull
  public final Group associationGroup;

  @NonNull
  public final UnDivider bottomDivider;

  @NonNull
  public final LinearLayout detailItems;

  @NonNull
  public final AppCompatImageView ivPartnerLogo;

  @NonNull
  public final UnDivider topDivider;

  @NonNull
  public final AppCompatTextView tvBatchHeading;

  @NonNull
  public final AppCompatTextView tvCourseBy;

  private LayoutBatchGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group associationGroup, @NonNull UnDivider bottomDivider,
      @NonNull LinearLayout detailItems, @NonNull AppCompatImageView ivPartnerLogo,
      @NonNull UnDivider topDivider, @NonNull AppCompatTextView tvBatchHeading,
      @NonNull AppCompatTextView tvCourseBy) {
    this.rootView = rootView;
    this.associationGroup = associationGroup;
    this.bottomDivider = bottomDivider;
    this.detailItems = detailItems;
    this.ivPartnerLogo = ivPartnerLogo;
    this.topDivider = topDivider;
    this.tvBatchHeading = tvBatchHeading;
    this.tvCourseBy = tvCourseBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchGroupDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in the order association_group, bottom_divider, detail_items,
    // iv_partner_logo, top_divider, tv_batch_heading, tv_courseBy. If both top_divider and
    // tv_courseBy are absent, id still holds top_divider when the block is left, so only that one
    // is named.
    missingId: {
      id = R.id.association_group;
      Group associationGroup = ViewBindings.findChildViewById(rootView, id);
      if (associationGroup == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      UnDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.detail_items;
      // The result is cast to LinearLayout on assignment, so a view of another class with this ID
      // throws ClassCastException instead of reaching the null check.
      LinearLayout detailItems = ViewBindings.findChildViewById(rootView, id);
      if (detailItems == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      AppCompatImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.top_divider;
      UnDivider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_batch_heading;
      AppCompatTextView tvBatchHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchHeading == null) {
        break missingId;
      }

      id = R.id.tv_courseBy;
      AppCompatTextView tvCourseBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, outside the
      // missing-ID report.
      return new LayoutBatchGroupDetailBinding((ConstraintLayout) rootView, associationGroup,
          bottomDivider, detailItems, ivPartnerLogo, topDivider, tvBatchHeading, tvCourseBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
