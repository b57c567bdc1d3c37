/*
 * Holds direct references to six child views of a profile header layout (a Guideline, three
 * AppCompatTextViews, a ShapeableImageView and a CompeteAvatar) under a ConstraintLayout root. The
 * static bind method looks each child up by resource id in a fixed order. It builds the holder
 * only when all six are found. The first id that is not found stops the search and is reported by
 * resource name in a NullPointerException. Callers get the root back through getRoot.
 */
package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.api.R;
import com.quadator.compete.api.views.CompeteAvatar;

public final class LayoutProfileCompeteUserDetailsHeaderBinding implements ViewBinding {
  /**
   * This is the view passed to bind, narrowed to ConstraintLayout. Every public field below is a
   * descendant found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final ShapeableImageView tvRankBg;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final CompeteAvatar userAvatar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private LayoutProfileCompeteUserDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView tvRank, @NonNull ShapeableImageView tvRankBg,
      @NonNull AppCompatTextView tvRating, @NonNull CompeteAvatar userAvatar) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.name = name;
    this.tvRank = tvRank;
    this.tvRankBg = tvRankBg;
    this.tvRating = tvRating;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A missing view throws rather than returning null. The checks run in declaration order, so if
   * both name and tv_rank are absent, only name is reported.
   */
  @NonNull
  public static LayoutProfileCompeteUserDetailsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break skips the return and drops to the error path below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_bg;
      ShapeableImageView tvRankBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBg == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CompeteAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeded. It throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new LayoutProfileCompeteUserDetailsHeaderBinding((ConstraintLayout) rootView,
          guidelineStart, name, tvRank, tvRankBg, tvRating, userAvatar);
    }
    // getResourceName yields a "package:type/entry" string, so the message names the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
