/*
 * Holds typed references to the views of a conversation row whose root is a ConstraintLayout. The
 * static bind method searches six child views by id in a fixed order. The first missing one ends
 * the search with a NullPointerException carrying its resource name; otherwise the root is cast
 * and all references go to the private constructor, and the fields never change after that.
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

public final class ItemExclusiveConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Reachable only through bind, so every argument has already been found non-null.
   */
  private ItemExclusiveConversationBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Lookups cover only descendants of rootView; passing a root that is not a ConstraintLayout
   * yields ClassCastException, and only after all six views were found.
   */
  @NonNull
  public static ItemExclusiveConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the throw below with id left at the failing view. If
    // tv_message_text is missing, for instance, educator_avatar through tv_author_name were found,
    // tv_unread_count is never searched, and the message names tv_message_text.
    missingId: {
      id = R.id.educator_avatar;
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
      AppCompatTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ItemExclusiveConversationBinding((ConstraintLayout) rootView, educatorAvatar,
          imgChevronRight, ivMessageIcon, tvAuthorName, tvMessageText, tvUnreadCount);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
