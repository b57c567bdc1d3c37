/*
 * Gives typed access to the eight named children of the item_test_v2_detail layout under a
 * ConstraintLayout root. There is no inflate method, so the caller passes an already inflated root
 * to bind. bind fetches each child by id, stops at the first one not found and throws with its
 * resource name. The binding is constructed only when all eight are present.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.testfeature.R;

public final class ItemTestV2DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btn;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Typed as a Barrier: the view carrying guideline_mid in this layout must be a Barrier, or the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Barrier guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView imgTestDetailIcon;

  @NonNull
  public final AppCompatTextView tvTestDetailDateTime;

  @NonNull
  public final AppCompatTextView tvTestDetailEducators;

  @NonNull
  public final AppCompatTextView tvTestDetailTitle;

  private ItemTestV2DetailBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton btn,
      @NonNull Guideline guidelineEnd, @NonNull Barrier guidelineMid,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView imgTestDetailIcon,
      @NonNull AppCompatTextView tvTestDetailDateTime,
      @NonNull AppCompatTextView tvTestDetailEducators,
      @NonNull AppCompatTextView tvTestDetailTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.imgTestDetailIcon = imgTestDetailIcon;
    this.tvTestDetailDateTime = tvTestDetailDateTime;
    this.tvTestDetailEducators = tvTestDetailEducators;
    this.tvTestDetailTitle = tvTestDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search only the descendants of rootView; an id that exists only on rootView itself is
   * treated as missing.
   */
  @NonNull
  public static ItemTestV2DetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order; if img_test_detail_icon and tv_test_detail_title were both
      // absent, bind breaks at img_test_detail_icon, the fifth lookup, and never reaches the
      // title.
      id = R.id.btn;
      UnPillButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The guide ids share R.id constants with ItemTestDetailBinding, so they are the same
      // integers, but each lookup stays inside this rootView.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Barrier guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_test_detail_icon;
      ShapeableImageView imgTestDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTestDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_test_detail_date_time;
      AppCompatTextView tvTestDetailDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDetailDateTime == null) {
        break missingId;
      }

      id = R.id.tv_test_detail_educators;
      AppCompatTextView tvTestDetailEducators = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDetailEducators == null) {
        break missingId;
      }

      id = R.id.tv_test_detail_title;
      AppCompatTextView tvTestDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDetailTitle == null) {
        break missingId;
      }

      // Every variable passed here was checked for null above, which is what backs the @NonNull
      // annotations on the public fields.
      return new ItemTestV2DetailBinding((ConstraintLayout) rootView, btn, guidelineEnd,
          guidelineMid, guidelineStart, imgTestDetailIcon, tvTestDetailDateTime,
          tvTestDetailEducators, tvTestDetailTitle);
    }
    // Reached only by a break, with id still holding the identifier of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
