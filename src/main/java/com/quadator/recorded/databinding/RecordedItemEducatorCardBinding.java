/*
 * Wraps an educator card layout: an avatar thumbnail, name, topic and follower texts, a badge
 * icon, a viewIconBg view and a constraint Group. bind is its only factory; it takes an inflated
 * card view and resolves all seven children in a fixed order before building the instance. Every
 * lookup is required, so a card layout lacking any of these ids, even a badge-related one, cannot
 * be bound.
 */
package com.quadator.recorded.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;
import com.quadator.recorded.R;

public final class RecordedItemEducatorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing groupBadge can show or hide several views at once; which views those are is set in
   * the layout.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final AppCompatTextView tvFollowers;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final UnEducatorThumbnail unetAvatar;

  /**
   * Plain View type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewIconBg;

  private RecordedItemEducatorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBadge, @NonNull ImageView ivBadge,
      @NonNull AppCompatTextView tvFollowers, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTopic, @NonNull UnEducatorThumbnail unetAvatar,
      @NonNull View viewIconBg) {
    this.rootView = rootView;
    this.groupBadge = groupBadge;
    this.ivBadge = ivBadge;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
    this.unetAvatar = unetAvatar;
    this.viewIconBg = viewIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedItemEducatorCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so when a break happens id always names the view
    // that was not found, never an earlier one that was.
    missingId: {
      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      AppCompatTextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnEducatorThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      id = R.id.view_icon_bg;
      View viewIconBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBg == null) {
        break missingId;
      }

      // All seven views are non-null when this runs; the root must be a ConstraintLayout or the
      // cast throws.
      return new RecordedItemEducatorCardBinding((ConstraintLayout) rootView, groupBadge, ivBadge,
          tvFollowers, tvName, tvTopic, unetAvatar, viewIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
