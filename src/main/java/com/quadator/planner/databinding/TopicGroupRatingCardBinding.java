/*
 * Looks up the child views of a rating card layout by id once and keeps them as typed fields, so
 * callers avoid repeated lookups. bind searches a given root for five children in a fixed order.
 * It stops at the first one it cannot find and throws with that view's resource name. Otherwise it
 * casts the root to ConstraintLayout and builds the binding, and getRoot returns that root.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.planner.R;
import com.quadator.planner.batchrating.ui.BaseRatingBar;

public final class TopicGroupRatingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView avatarMoretext;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final UaImageStack stackAvatar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TopicGroupRatingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView avatarMoretext, @NonNull BaseRatingBar ratingBar,
      @NonNull UaImageStack stackAvatar, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.avatarMoretext = avatarMoretext;
    this.ratingBar = ratingBar;
    this.stackAvatar = stackAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicGroupRatingCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Finding all five
    // returns inside the block, so the code after it runs only on a break.
    missingId: {
      id = R.id.avatar_moretext;
      AppCompatTextView avatarMoretext = ViewBindings.findChildViewById(rootView, id);
      if (avatarMoretext == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.stack_avatar;
      UaImageStack stackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (stackAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other view type fails
      // here with ClassCastException, even when all five children were found.
      return new TopicGroupRatingCardBinding((ConstraintLayout) rootView, avatarMoretext, ratingBar,
          stackAvatar, tvDesc, tvTitle);
    }
    // Here id holds the first child that was not found. For example, if avatar_moretext,
    // rating_bar and stack_avatar were found, the exception names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
