/*
 * Binds the views of one leaderboard row layout to typed fields. inflate creates the row without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind looks up
 * twelve required children by ID in a fixed order and builds the binding only when all of them are
 * present. The first missing child ends the search and throws a NullPointerException naming its
 * ID. The row's root must be a ConstraintLayout, because bind casts it to one.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;

/**
 * Each public field is a child of the row found by bind; getRoot returns the row itself.
 */
public final class LayoutCompeteLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatImageView rankUpdateIcon;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final AppCompatImageView userBadge;

  @NonNull
  public final ShapeableImageView userBg;

  @NonNull
  public final ShapeableImageView userBgYou;

  @NonNull
  public final ConstraintLayout userDetailsContainer;

  @NonNull
  public final ConstraintLayout userDetailsWithBg;

  /**
   * Private so that bind is the only way to build one, which ensures no argument is a missing
   * view.
   */
  private LayoutCompeteLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineMid,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView rank,
      @NonNull AppCompatImageView rankUpdateIcon, @NonNull AppCompatTextView rating,
      @NonNull ShapeableImageView userAvatar, @NonNull AppCompatImageView userBadge,
      @NonNull ShapeableImageView userBg, @NonNull ShapeableImageView userBgYou,
      @NonNull ConstraintLayout userDetailsContainer, @NonNull ConstraintLayout userDetailsWithBg) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMid = guidelineMid;
    this.name = name;
    this.rank = rank;
    this.rankUpdateIcon = rankUpdateIcon;
    this.rating = rating;
    this.userAvatar = userAvatar;
    this.userBadge = userBadge;
    this.userBg = userBg;
    this.userBgYou = userBgYou;
    this.userDetailsContainer = userDetailsContainer;
    this.userDetailsWithBg = userDetailsWithBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attaching is done below by hand
    // when requested.
    View root = inflater.inflate(R.layout.layout_compete_leaderboard_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompeteLeaderboardItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails the error message below can
    // name that exact ID.
    int id;
    // A missing view breaks out of this block and skips the later lookups; e.g. if
    // guideline_bottom, guideline_mid and name exist but rank does not, id is left as R.id.rank.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_update_icon;
      AppCompatImageView rankUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankUpdateIcon == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // This ID and userBadge are looked up by camelCase resource names, while the others use
      // snake_case; a rename in the layout must match the R.id reference used here.
      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBadge;
      AppCompatImageView userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.user_bg;
      ShapeableImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.user_bg_you;
      ShapeableImageView userBgYou = ViewBindings.findChildViewById(rootView, id);
      if (userBgYou == null) {
        break missingId;
      }

      id = R.id.user_details_container;
      ConstraintLayout userDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsContainer == null) {
        break missingId;
      }

      id = R.id.user_details_with_bg;
      ConstraintLayout userDetailsWithBg = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsWithBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new LayoutCompeteLeaderboardItemBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineMid, name, rank, rankUpdateIcon, rating, userAvatar, userBadge, userBg,
          userBgYou, userDetailsContainer, userDetailsWithBg);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
