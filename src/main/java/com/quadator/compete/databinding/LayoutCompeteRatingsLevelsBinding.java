/*
 * Binds a ratings-levels layout whose root is a ConstraintLayout holding a header text and an
 * image. It has bind only, so the caller inflates the layout; bind checks iv_ratings, then
 * tv_header, and then casts the root.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteRatingsLevelsBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so getRoot returns that type directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRatings;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutCompeteRatingsLevelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRatings, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.ivRatings = ivRatings;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteRatingsLevelsBinding bind(@NonNull View rootView) {
    // This holds the id being looked up, so a break reports iv_ratings or tv_header, whichever
    // failed first.
    int id;
    missingId: {
      id = R.id.iv_ratings;
      AppCompatImageView ivRatings = ViewBindings.findChildViewById(rootView, id);
      if (ivRatings == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a ConstraintLayout; any other root type fails
      // here with ClassCastException after both ids were found.
      return new LayoutCompeteRatingsLevelsBinding((ConstraintLayout) rootView, ivRatings, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
