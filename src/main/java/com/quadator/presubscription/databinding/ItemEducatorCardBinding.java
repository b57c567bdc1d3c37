/*
 * Binds an educator card layout rooted at a ConstraintLayout: bind looks up seven child views by
 * ID, from group_badge through view_educator_level_icon_bg, and hands them with the root to the
 * private constructor. The first lookup that returns null ends the search, and its resource name
 * goes into a NullPointerException. The root is cast to ConstraintLayout only once all lookups
 * succeed.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;
import com.quadator.presubscription.R;

public final class ItemEducatorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * drawing anything itself.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final ImageView ivEducatorLevelBadge;

  @NonNull
  public final AppCompatTextView tvFollowers;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final UnEducatorThumbnail unetAvatar;

  /**
   * Typed as a plain View, so callers get no subtype-specific methods without casting.
   */
  @NonNull
  public final View viewEducatorLevelIconBg;

  private ItemEducatorCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBadge,
      @NonNull ImageView ivEducatorLevelBadge, @NonNull AppCompatTextView tvFollowers,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTopic,
      @NonNull UnEducatorThumbnail unetAvatar, @NonNull View viewEducatorLevelIconBg) {
    this.rootView = rootView;
    this.groupBadge = groupBadge;
    this.ivEducatorLevelBadge = ivEducatorLevelBadge;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
    this.unetAvatar = unetAvatar;
    this.viewEducatorLevelIconBg = viewEducatorLevelIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducatorCardBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order the fields are declared, and only the first missing ID is reported,
    // so fixing one can reveal another on the next run.
    missingId: {
      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.iv_educator_level_badge;
      ImageView ivEducatorLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorLevelBadge == null) {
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

      id = R.id.view_educator_level_icon_bg;
      View viewEducatorLevelIconBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEducatorLevelIconBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type fails with
      // ClassCastException only after every child was found.
      return new ItemEducatorCardBinding((ConstraintLayout) rootView, groupBadge,
          ivEducatorLevelBadge, tvFollowers, tvName, tvTopic, unetAvatar, viewEducatorLevelIconBg);
    }
    // id here is whatever lookup broke out, e.g. R.id.tv_name when that view is absent;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
