/*
 * Binds a ConstraintLayout row with an image view and two text views, looked up by id once so
 * callers use the final fields directly. bind checks the children in the order icon, deleted text,
 * time. It stops at the first absent child and throws with that resource's name; otherwise it
 * returns a binding whose three fields are all set.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommunityPostDeletedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteIcon;

  @NonNull
  public final AppCompatTextView tvDeleted;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemCommunityPostDeletedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteIcon, @NonNull AppCompatTextView tvDeleted,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivDeleteIcon = ivDeleteIcon;
    this.tvDeleted = tvDeleted;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostDeletedMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing child,
    // so one error path after the block serves all three checks.
    missingId: {
      id = R.id.iv_delete_icon;
      AppCompatImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      AppCompatTextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommunityPostDeletedMessageBinding((ConstraintLayout) rootView, ivDeleteIcon,
          tvDeleted, tvTime);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
