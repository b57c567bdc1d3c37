/*
 * Wraps an inflated comment-header row so its four child views can be used as typed fields instead
 * of repeated id lookups. The constructor is private, so instances come from bind, which looks up
 * each child under the given root in a fixed order. It either returns a binding holding all four
 * children or throws, naming the first id it could not find. getRoot returns the same root object
 * that was passed to bind.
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

public final class ItemCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView timestamp;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCommentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dot, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatTextView timestamp, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.dot = dot;
    this.ivMenu = ivMenu;
    this.timestamp = timestamp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each step stores its id before looking it up, so breaking out of this labeled block leaves
    // id set to the child that was missing; a full pass returns from inside and never reaches the
    // throw below.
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

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new ItemCommentHeaderBinding((ConstraintLayout) rootView, dot, ivMenu, timestamp,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so if both dot and tv_name are absent, only dot is named in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
