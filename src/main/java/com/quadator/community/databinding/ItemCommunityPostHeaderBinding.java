/*
 * Gives typed access to a ConstraintLayout header row: a shapeable image, a menu image and three
 * text views, each resolved once by id in bind. The five lookups run in a fixed order: dot,
 * iv_menu, iv_user, timestamp, tv_name. The first missing one ends the search and its name goes
 * into the thrown exception, so a returned binding has all five fields filled.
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

public final class ItemCommunityPostHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatTextView timestamp;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCommunityPostHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dot, @NonNull AppCompatImageView ivMenu,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatTextView timestamp,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.dot = dot;
    this.ivMenu = ivMenu;
    this.ivUser = ivUser;
    this.timestamp = timestamp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share the one error path below. id must be assigned
    // before each lookup for that path to report the right view.
    missingId: {
      id = R.id.dot;
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // findChildViewById is generic, so a child with this id of another type fails this
      // assignment with ClassCastException rather than returning null.
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast assumes the top-level view is a
      // ConstraintLayout.
      return new ItemCommunityPostHeaderBinding((ConstraintLayout) rootView, dot, ivMenu, ivUser,
          timestamp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
