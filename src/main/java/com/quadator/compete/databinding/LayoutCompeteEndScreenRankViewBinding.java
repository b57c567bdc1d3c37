/*
 * Binds a rank section of the end screen: a ConstraintLayout Group, an arrow image, a trophy image
 * and three text views for dip, rank and title. inflate adds the layout to a caller's parent and
 * binds the parent, and bind alone wraps a tree inflated elsewhere. All six references are
 * resolved once and held in final fields, so the fields keep pointing at those view objects even
 * if the tree changes later.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;

public final class LayoutCompeteEndScreenRankViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * affects several views at once. Like every other field, it must exist or bind throws.
   */
  @NonNull
  public final Group groupRankDip;

  @NonNull
  public final AppCompatImageView ivRankDipArrow;

  @NonNull
  public final ShapeableImageView ivTrophy;

  @NonNull
  public final AppCompatTextView tvDip;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCompeteEndScreenRankViewBinding(@NonNull View rootView,
      @NonNull Group groupRankDip, @NonNull AppCompatImageView ivRankDipArrow,
      @NonNull ShapeableImageView ivTrophy, @NonNull AppCompatTextView tvDip,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.groupRankDip = groupRankDip;
    this.ivRankDipArrow = ivRankDipArrow;
    this.ivTrophy = ivTrophy;
    this.tvDip = tvDip;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteEndScreenRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent explicitly, because @NonNull only documents the contract.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_end_screen_rank_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteEndScreenRankViewBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and returns
    // null outright when rootView is not a ViewGroup. A non-group root therefore leaves the block
    // at the first lookup and reports groupRankDip.
    missingId: {
      id = R.id.groupRankDip;
      Group groupRankDip = ViewBindings.findChildViewById(rootView, id);
      if (groupRankDip == null) {
        break missingId;
      }

      id = R.id.ivRankDipArrow;
      AppCompatImageView ivRankDipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRankDipArrow == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ShapeableImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tvDip;
      AppCompatTextView tvDip = ViewBindings.findChildViewById(rootView, id);
      if (tvDip == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reachable only when all six lookups returned non-null, which is what lets
      // every field be @NonNull.
      return new LayoutCompeteEndScreenRankViewBinding(rootView, groupRankDip, ivRankDipArrow,
          ivTrophy, tvDip, tvRank, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
