/*
 * Holds typed references to nine children of a layout rooted in a ConstraintLayout. They are an
 * UnPillButton, three Guidelines, two images, an UnTagTextView and two AppCompatTextViews. bind is
 * the only entry point. It resolves each child by id from an already inflated root in a fixed
 * order and builds the binding only when all are found, otherwise throwing with the first missing
 * id.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.testfeature.R;

public final class TestCombatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivCastle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Called only from bind, with arguments in this exact order. ivCastle and ivLogo share a type,
   * as do title and tvTime and the three guidelines, so a swap in the call would compile
   * unnoticed.
   */
  private TestCombatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton button, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView ivCastle, @NonNull AppCompatImageView ivLogo,
      @NonNull UnTagTextView tagLive, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivCastle = ivCastle;
    this.ivLogo = ivLogo;
    this.tagLive = tagLive;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up button, the three guidelines, iv_castle, iv_logo, tag_live, title and tv_time in that
   * order. It stops at the first null and leaves its id in id.
   */
  @NonNull
  public static TestCombatLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_castle;
      AppCompatImageView ivCastle = ViewBindings.findChildViewById(rootView, id);
      if (ivCastle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // UnTagTextView is checked through the assignment cast. A view with this id of another class
      // throws ClassCastException rather than reporting it as missing.
      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      // title is the last AppCompatTextView before tv_time, so a layout missing both reports title
      // only.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed.
      return new TestCombatLayoutBinding((ConstraintLayout) rootView, button, guidelineBottom,
          guidelineStart, guidelineTop, ivCastle, ivLogo, tagLive, title, tvTime);
    }
    // For example, if only tag_live were absent, the first six lookups would pass and the message
    // would end with ":id/tag_live".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
