/*
 * Wraps an inflated conversation row so its educator avatar, chevron, message icon, author name,
 * message text and unread count can be used as typed fields. bind resolves the six ids in a fixed
 * order under the given root. Control leaves the labeled block at the first null, and the stored
 * id is turned into a resource name for the thrown exception. When every lookup succeeds, the cast
 * root and the six children go to the private constructor. Each field is final, so it keeps
 * pointing at the view found during binding.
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
import com.quadator.designsystem.platform.educator.UnEducatorAvatar;

public final class ItemCommunityConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a view of the design-system type UnEducatorAvatar found by id; its own internals are not
   * touched by this binding.
   */
  @NonNull
  public final UnEducatorAvatar educatorAvatar;

  @NonNull
  public final AppCompatImageView imgChevronRight;

  @NonNull
  public final AppCompatImageView ivMessageIcon;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvMessageText;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  private ItemCommunityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEducatorAvatar educatorAvatar, @NonNull AppCompatImageView imgChevronRight,
      @NonNull AppCompatImageView ivMessageIcon, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvMessageText, @NonNull AppCompatTextView tvUnreadCount) {
    this.rootView = rootView;
    this.educatorAvatar = educatorAvatar;
    this.imgChevronRight = imgChevronRight;
    this.ivMessageIcon = ivMessageIcon;
    this.tvAuthorName = tvAuthorName;
    this.tvMessageText = tvMessageText;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityConversationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Six lookups run in this order, so the reported id depends on position: a row missing both
    // iv_message_icon and tv_unread_count reports iv_message_icon.
    missingId: {
      id = R.id.educator_avatar;
      // The lookup result is assigned to UnEducatorAvatar, so a different view type at
      // educator_avatar fails here with a ClassCastException instead of the missing-view message.
      UnEducatorAvatar educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.img_chevron_right;
      AppCompatImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      AppCompatImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      AppCompatTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      // This is the last lookup, so the row is bound only when tv_unread_count exists as well.
      AppCompatTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Reaching this line proves every child was non-null, matching the @NonNull fields; a root
      // that is not a ConstraintLayout still fails at the cast.
      return new ItemCommunityConversationBinding((ConstraintLayout) rootView, educatorAvatar,
          imgChevronRight, ivMessageIcon, tvAuthorName, tvMessageText, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing child makes the whole bind throw; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
