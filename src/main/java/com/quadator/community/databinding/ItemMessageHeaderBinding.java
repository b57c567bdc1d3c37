/*
 * Holds typed references to the views of a message header rooted in a ConstraintLayout, found by
 * bind through five ids in a fixed order, with a NullPointerException on the first one absent.
 * ItemExclusiveMessageBinding.bind calls this bind on its included inc_header view. A view missing
 * here therefore makes that outer bind fail too, with this layout's view named in the message.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;

public final class ItemMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivDeleteIcon and ivUser are ShapeableImageView while ivMenu is a plain AppCompatImageView.
   * Each field type must match the widget found under its id, or the generic lookup result fails
   * its cast at runtime in bind.
   */
  @NonNull
  public final ShapeableImageView ivDeleteIcon;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatTextView tvDeletedMessage;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMessageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDeleteIcon, @NonNull AppCompatImageView ivMenu,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatTextView tvDeletedMessage,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivMenu = ivMenu;
    this.ivUser = ivUser;
    this.tvDeletedMessage = tvDeletedMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only views below rootView; a root that is not a ConstraintLayout throws
   * ClassCastException at the final cast after all five lookups pass.
   */
  @NonNull
  public static ItemMessageHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result breaks to the throw with id on the failing view. If iv_user is missing,
    // iv_delete_icon and iv_menu were found, and tv_deleted_message and tv_name are skipped.
    missingId: {
      id = R.id.iv_delete_icon;
      ShapeableImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_deleted_message;
      AppCompatTextView tvDeletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMessageHeaderBinding((ConstraintLayout) rootView, ivDeleteIcon, ivMenu, ivUser,
          tvDeletedMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
