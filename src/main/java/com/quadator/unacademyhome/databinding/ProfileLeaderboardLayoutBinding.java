/*
 * Binds the profile_leaderboard_layout resource, a ConstraintLayout root with two ImageViews,
 * three TextViews and a divider View, to typed references. The fields use the framework ImageView
 * and TextView types, so AppCompat or other subclasses in the layout still match. inflate hands
 * the new root to bind, which finds the six children in declaration order and throws on the first
 * one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileLeaderboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * memberAvatar and memberRankImage are both ImageView; only their IDs, member_avatar and
   * member_rank_image, tell them apart.
   */
  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberRank;

  @NonNull
  public final ImageView memberRankImage;

  @NonNull
  public final TextView memberScore;

  @NonNull
  public final View profileActionDivider;

  private ProfileLeaderboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberName,
      @NonNull TextView memberRank, @NonNull ImageView memberRankImage,
      @NonNull TextView memberScore, @NonNull View profileActionDivider) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberName = memberName;
    this.memberRank = memberRank;
    this.memberRankImage = memberRankImage;
    this.memberScore = memberScore;
    this.profileActionDivider = profileActionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLeaderboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLeaderboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_leaderboard_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind checks the children, so a caller that catches bind's
      // exception still has the incomplete root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLeaderboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both member_name and member_score are missing, the
    // lookup of member_name breaks first and the message names it.
    missingId: {
      id = R.id.member_avatar;
      ImageView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_rank;
      TextView memberRank = rootView.findViewById(id);
      if (memberRank == null) {
        break missingId;
      }

      id = R.id.member_rank_image;
      ImageView memberRankImage = rootView.findViewById(id);
      if (memberRankImage == null) {
        break missingId;
      }

      id = R.id.member_score;
      TextView memberScore = rootView.findViewById(id);
      if (memberScore == null) {
        break missingId;
      }

      id = R.id.profile_action_divider;
      View profileActionDivider = rootView.findViewById(id);
      if (profileActionDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Given any other root type, bind
      // throws ClassCastException after all six lookups succeed.
      return new ProfileLeaderboardLayoutBinding((ConstraintLayout) rootView, memberAvatar,
          memberName, memberRank, memberRankImage, memberScore, profileActionDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
