/*
 * Gives typed access to the eleven named children of the item_test_detail layout, whose root is a
 * ConstraintLayout. Only a bind entry point exists, so callers inflate the layout themselves and
 * pass its root in. bind then resolves each child by id in declaration order and either returns a
 * fully populated instance or throws for the first id it cannot find. Every public field is
 * therefore non-null once construction succeeds.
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
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.testfeature.R;

public final class ItemTestDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Its type is Barrier, so the view with id guideline_mid must be a Barrier, or the typed
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Barrier guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final AppCompatTextView testDetailDateTime;

  @NonNull
  public final AppCompatTextView testDetailEducators;

  @NonNull
  public final ShapeableImageView testDetailIcon;

  @NonNull
  public final AppCompatTextView testDetailSubTitle;

  @NonNull
  public final AppCompatTextView testDetailTitle;

  @NonNull
  public final ShapeableImageView testSeriesDetailIcon;

  private ItemTestDetailBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton button,
      @NonNull Guideline guidelineEnd, @NonNull Barrier guidelineMid,
      @NonNull Guideline guidelineStart, @NonNull UnTagTextView tagLive,
      @NonNull AppCompatTextView testDetailDateTime,
      @NonNull AppCompatTextView testDetailEducators, @NonNull ShapeableImageView testDetailIcon,
      @NonNull AppCompatTextView testDetailSubTitle, @NonNull AppCompatTextView testDetailTitle,
      @NonNull ShapeableImageView testSeriesDetailIcon) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.tagLive = tagLive;
    this.testDetailDateTime = testDetailDateTime;
    this.testDetailEducators = testDetailEducators;
    this.testDetailIcon = testDetailIcon;
    this.testDetailSubTitle = testDetailSubTitle;
    this.testDetailTitle = testDetailTitle;
    this.testSeriesDetailIcon = testSeriesDetailIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's ConstraintLayout root; ViewBindings.findChildViewById searches
   * only the views beneath rootView, never rootView itself, so an id placed on the root would
   * count as missing.
   */
  @NonNull
  public static ItemTestDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at any break it names exactly the view that was
      // missing; for example, if only tag_live is absent, button and the three guide views were
      // found and id equals R.id.tag_live.
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.test_detail_date_time;
      AppCompatTextView testDetailDateTime = ViewBindings.findChildViewById(rootView, id);
      if (testDetailDateTime == null) {
        break missingId;
      }

      id = R.id.test_detail_educators;
      AppCompatTextView testDetailEducators = ViewBindings.findChildViewById(rootView, id);
      if (testDetailEducators == null) {
        break missingId;
      }

      id = R.id.test_detail_icon;
      ShapeableImageView testDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (testDetailIcon == null) {
        break missingId;
      }

      id = R.id.test_detail_sub_title;
      AppCompatTextView testDetailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (testDetailSubTitle == null) {
        break missingId;
      }

      id = R.id.test_detail_title;
      AppCompatTextView testDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (testDetailTitle == null) {
        break missingId;
      }

      id = R.id.test_series_detail_icon;
      ShapeableImageView testSeriesDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesDetailIcon == null) {
        break missingId;
      }

      // Built only after all eleven lookups pass; the cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new ItemTestDetailBinding((ConstraintLayout) rootView, button, guidelineEnd,
          guidelineMid, guidelineStart, tagLive, testDetailDateTime, testDetailEducators,
          testDetailIcon, testDetailSubTitle, testDetailTitle, testSeriesDetailIcon);
    }
    // Reached only through a break; getResourceName turns the integer id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException that carries that name rather than returned
    // as null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
