/*
 * Keeps typed references to the root ConstraintLayout and five child views of a group member's
 * leaderboard row: avatar, name, rank, rank image and score. It can inflate the row's layout
 * itself or bind to a root that was inflated elsewhere. Both paths end in bind, which finds every
 * child by ID before the private constructor stores them. If any child is absent, bind throws a
 * NullPointerException that names the first one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ItemGroupMemberLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemGroupMemberLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberName, @NonNull TextView memberRank,
      @NonNull ImageView memberRankImage, @NonNull TextView memberScore) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberName = memberName;
    this.memberRank = memberRank;
    this.memberRankImage = memberRankImage;
    this.memberScore = memberScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a non-null parent, whose layout params are applied to the inflated root.
   */
  @NonNull
  public static ItemGroupMemberLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the row root itself, not the
    // parent. bind then runs its lookups on the row.
    View root = inflater.inflate(R.layout.item_group_member_leaderboard, parent, false);
    // When attaching is requested, the root is added to parent here, after inflation. This gives
    // the same result as attaching during inflation while still keeping the row root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberLeaderboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in the order of the fields. The first null breaks to the error path with id
    // set to that view's ID. For example, if member_rank and member_score are both missing, the
    // message names member_rank.
    missingId: {
      id = R.id.member_avatar;
      ImageView memberAvatar = (ImageView) rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = (TextView) rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_rank;
      TextView memberRank = (TextView) rootView.findViewById(id);
      if (memberRank == null) {
        break missingId;
      }

      id = R.id.member_rank_image;
      ImageView memberRankImage = (ImageView) rootView.findViewById(id);
      if (memberRankImage == null) {
        break missingId;
      }

      id = R.id.member_score;
      TextView memberScore = (TextView) rootView.findViewById(id);
      if (memberScore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row whose top-level view has another type fails
      // with ClassCastException.
      return new ItemGroupMemberLeaderboardBinding((ConstraintLayout) rootView, memberAvatar,
          memberName, memberRank, memberRankImage, memberScore);
    }
    // getResourceName gives the ID's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
