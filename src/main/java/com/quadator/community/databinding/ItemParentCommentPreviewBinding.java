/*
 * Holds typed references to a parent comment preview rooted in a ConstraintLayout, with a card
 * border and name and comment text views. The static bind method finds three child views by id and
 * takes the root itself as the reply container. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.community.R;

public final class ItemParentCommentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView border;

  /**
   * Refers to the same object as the private root view; both fields hold the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout commentReplyContainer;

  @NonNull
  public final AppCompatTextView tvCommenterComment;

  @NonNull
  public final AppCompatTextView tvCommenterName;

  private ItemParentCommentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView border, @NonNull ConstraintLayout commentReplyContainer,
      @NonNull AppCompatTextView tvCommenterComment, @NonNull AppCompatTextView tvCommenterName) {
    this.rootView = rootView;
    this.border = border;
    this.commentReplyContainer = commentReplyContainer;
    this.tvCommenterComment = tvCommenterComment;
    this.tvCommenterName = tvCommenterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentCommentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw with id left on that view; if border is missing,
    // nothing else is searched and the message names border.
    missingId: {
      id = R.id.border;
      MaterialCardView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since findChildViewById searches only
      // below rootView. This cast comes before the two text lookups, so a root of the wrong type
      // throws ClassCastException even when a text view is also missing.
      ConstraintLayout commentReplyContainer = (ConstraintLayout) rootView;

      id = R.id.tv_commenter_comment;
      AppCompatTextView tvCommenterComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenterComment == null) {
        break missingId;
      }

      id = R.id.tv_commenter_name;
      AppCompatTextView tvCommenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenterName == null) {
        break missingId;
      }

      return new ItemParentCommentPreviewBinding((ConstraintLayout) rootView, border,
          commentReplyContainer, tvCommenterComment, tvCommenterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
