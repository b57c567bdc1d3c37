/*
 * Gives typed access to the eight views of one leaderboard ranking row: a ConstraintLayout
 * container, badge and rank images, a rank text, a user avatar, and texts for the user's name,
 * rating and state name. inflate attaches the row layout to a caller-supplied parent and binds
 * against that parent, so getRoot returns the parent rather than the container child. bind can
 * also be called on any view already holding these children, and it builds an instance only when
 * all eight are found.
 */
package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.api.R;

public final class LayoutCompeteLeaderboardRankingItemBinding implements ViewBinding {
  /**
   * Distinct from container: this is whatever view was passed to bind, while container is one of
   * its children looked up by id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBadgeIcon;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userRating;

  @NonNull
  public final AppCompatTextView userStateName;

  private LayoutCompeteLeaderboardRankingItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBadgeIcon,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatTextView tvRank,
      @NonNull ShapeableImageView userAvatar, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userRating, @NonNull AppCompatTextView userStateName) {
    this.rootView = rootView;
    this.container = container;
    this.ivBadgeIcon = ivBadgeIcon;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userRating = userRating;
    this.userStateName = userStateName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteLeaderboardRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent because @NonNull is only an annotation; a null here fails before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the row's views to it; the next line relies on that to find
    // them.
    inflater.inflate(R.layout.layout_compete_leaderboard_ranking_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteLeaderboardRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order. Example: with container, ivBadgeIcon, ivRank and tvRank present
    // but userAvatar missing, four lookups succeed, id becomes R.id.userAvatar, the null check
    // breaks out, and the message names userAvatar while userName, userRating and userStateName
    // are never looked up.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBadgeIcon;
      AppCompatImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRating;
      AppCompatTextView userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      id = R.id.userStateName;
      AppCompatTextView userStateName = ViewBindings.findChildViewById(rootView, id);
      if (userStateName == null) {
        break missingId;
      }

      return new LayoutCompeteLeaderboardRankingItemBinding(rootView, container, ivBadgeIcon,
          ivRank, tvRank, userAvatar, userName, userRating, userStateName);
    }
    // Only a break reaches this throw; it reports a NullPointerException carrying the missing
    // view's resource name even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
