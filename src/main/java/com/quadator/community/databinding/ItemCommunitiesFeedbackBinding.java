/*
 * Wraps an inflated feedback item so its guideline, image, rating bar and title can be used as
 * typed fields. The static bind method is the only way to build one from outside, because the
 * constructor is private. It resolves the four ids in a fixed order under the supplied root. It
 * returns a binding once all are present and otherwise throws with the resource name of the first
 * missing id. The root view is kept privately and exposed through getRoot.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.consumption.basestylemodule.UnRatingBar;

public final class ItemCommunitiesFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgAsset;

  @NonNull
  public final UnRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCommunitiesFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgAsset,
      @NonNull UnRatingBar ratingbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.imgAsset = imgAsset;
    this.ratingbar = ratingbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitiesFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The guideline is held to the same rule as the visible children, so a layout without
      // guideline_start cannot be bound even if every other child exists.
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_asset;
      AppCompatImageView imgAsset = ViewBindings.findChildViewById(rootView, id);
      if (imgAsset == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The lookup's result type is inferred from the variable, so a view at this id that is not
      // an UnRatingBar fails with a ClassCastException at this assignment and not with the
      // missing-view error.
      UnRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommunitiesFeedbackBinding((ConstraintLayout) rootView, guidelineStart,
          imgAsset, ratingbar, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout child by name rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
