/*
 * Binds a comments bottom sheet under a FrameLayout root: a close icon, a title text, a comment
 * list, an included empty view and an included comment input box. bind resolves the children in a
 * fixed order and, for each included layout, delegates to that layout's own binding class. The
 * first absent id among its direct lookups throws a NullPointerException naming it. Otherwise the
 * private constructor stores everything for getRoot and for direct field access.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class CommentsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Nested binding whose own fields reach the input, submit button and avatar inside the included
   * box.
   */
  @NonNull
  public final CommentBoxBinding commentBoxContainer;

  @NonNull
  public final FrameLayout commentsContainer;

  @NonNull
  public final EmptyViewBinding commentsEmptyView;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final TextView commentsText;

  private CommentsBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull CommentBoxBinding commentBoxContainer,
      @NonNull FrameLayout commentsContainer, @NonNull EmptyViewBinding commentsEmptyView,
      @NonNull RecyclerView commentsList, @NonNull TextView commentsText) {
    this.rootView = rootView;
    this.close = close;
    this.commentBoxContainer = commentBoxContainer;
    this.commentsContainer = commentsContainer;
    this.commentsEmptyView = commentsEmptyView;
    this.commentsList = commentsList;
    this.commentsText = commentsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment_box_container;
      View commentBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentBoxContainer == null) {
        break missingId;
      }
      // Runs before comments_empty_view is looked up, so a missing comment_input inside the box is
      // reported by CommentBoxBinding.bind even when later views of this sheet are also missing.
      CommentBoxBinding binding_commentBoxContainer = CommentBoxBinding.bind(commentBoxContainer);

      // Unlike the other fields, this is taken from the root by a cast. It sits after two lookups,
      // so a root that is not a FrameLayout is only detected once close and the comment box have
      // been found.
      FrameLayout commentsContainer = (FrameLayout) rootView;

      id = R.id.comments_empty_view;
      View commentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_commentsEmptyView = EmptyViewBinding.bind(commentsEmptyView);

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.comments_text;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      return new CommentsBottomSheetBinding((FrameLayout) rootView, close,
          binding_commentBoxContainer, commentsContainer, binding_commentsEmptyView, commentsList,
          commentsText);
    }
    // Only reached by a break, with id set to whichever direct lookup of this sheet returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
