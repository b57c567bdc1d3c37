/*
 * Wraps a row that pairs a MemberScoreItemView with a bottom divider. bind finds both below the
 * root, casts the root to ConstraintLayout and returns the holder, or throws an error naming the
 * first absent id.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.groups.R;
import com.quadator.groups.ui.custom.MemberScoreItemView;

public final class ItemMemberScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any widget with the bottomDivider id fits.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MemberScoreItemView memberScoreItem;

  private ItemMemberScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull MemberScoreItemView memberScoreItem) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.memberScoreItem = memberScoreItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // bottomDivider is looked up before member_score_item, so it is the one reported when both are
    // absent.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.member_score_item;
      MemberScoreItemView memberScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (memberScoreItem == null) {
        break missingId;
      }

      return new ItemMemberScoreViewBinding((ConstraintLayout) rootView, bottomDivider,
          memberScoreItem);
    }
    // The message comes from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
