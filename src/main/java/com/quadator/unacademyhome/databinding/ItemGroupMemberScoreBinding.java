/*
 * Keeps typed references to a group member's score row: its root ConstraintLayout plus an avatar,
 * a name and a score view. inflate builds the row from its layout and passes the root to bind.
 * bind can also be called directly on a root inflated elsewhere. bind resolves all three children
 * by ID, and the private constructor only stores them, so any instance it returns has every field
 * non-null.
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

public final class ItemGroupMemberScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberScore;

  private ItemGroupMemberScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberName,
      @NonNull TextView memberScore) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberName = memberName;
    this.memberScore = memberScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the inflated row and not
    // parent. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_group_member_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the row was attached, because the lookups search from the row
    // root.
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup leaves its own ID in id and jumps out of the labeled block. For example,
    // if the avatar is missing, member_name and member_score are never looked up and the error
    // names member_avatar.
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

      id = R.id.member_score;
      TextView memberScore = (TextView) rootView.findViewById(id);
      if (memberScore == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the row's top-level
      // view is some other type.
      return new ItemGroupMemberScoreBinding((ConstraintLayout) rootView, memberAvatar, memberName,
          memberScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
