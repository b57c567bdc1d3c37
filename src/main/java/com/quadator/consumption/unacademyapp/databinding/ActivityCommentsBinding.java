/*
 * Gives an existing RelativeLayout root typed handles to its comment box, comments RecyclerView,
 * empty-view container, lesson_title_back text and separator wrapper. bind checks five ids beneath
 * the root in a fixed order and wraps the comment box and empty-view container in their own nested
 * bindings. It stops at the first absent id with a NullPointerException naming it. There is no
 * inflate method here, so callers must supply a view that already has this layout.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, cast once at the top of bind.
   */
  @NonNull
  public final RelativeLayout activityComments;

  @NonNull
  public final CommentBoxBinding commentBoxContainer;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * Holds the nested binding built from the found container view rather than the view itself, so
   * the container's own views are reached through it.
   */
  @NonNull
  public final EmptyViewBinding emptyViewContainer;

  @NonNull
  public final TextView lessonTitleBack;

  @NonNull
  public final LinearLayout lineSeperatorWrap;

  private ActivityCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityComments, @NonNull CommentBoxBinding commentBoxContainer,
      @NonNull RecyclerView commentsList, @NonNull EmptyViewBinding emptyViewContainer,
      @NonNull TextView lessonTitleBack, @NonNull LinearLayout lineSeperatorWrap) {
    this.rootView = rootView;
    this.activityComments = activityComments;
    this.commentBoxContainer = commentBoxContainer;
    this.commentsList = commentsList;
    this.emptyViewContainer = emptyViewContainer;
    this.lessonTitleBack = lessonTitleBack;
    this.lineSeperatorWrap = lineSeperatorWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    RelativeLayout activityComments = (RelativeLayout) rootView;

    int id;
    // Lookups run in the order below, and each break leaves at the first null; if both
    // comments_list and line_seperator_wrap are absent, id still holds comments_list when the
    // block is left, so only that one is reported.
    missingId: {
      id = R.id.comment_box_container;
      View commentBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentBoxContainer == null) {
        break missingId;
      }
      CommentBoxBinding binding_commentBoxContainer = CommentBoxBinding.bind(commentBoxContainer);

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.empty_view_container;
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyViewContainer = EmptyViewBinding.bind(emptyViewContainer);

      id = R.id.lesson_title_back;
      TextView lessonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleBack == null) {
        break missingId;
      }

      id = R.id.line_seperator_wrap;
      LinearLayout lineSeperatorWrap = ViewBindings.findChildViewById(rootView, id);
      if (lineSeperatorWrap == null) {
        break missingId;
      }

      return new ActivityCommentsBinding((RelativeLayout) rootView, activityComments,
          binding_commentBoxContainer, commentsList, binding_emptyViewContainer, lessonTitleBack,
          lineSeperatorWrap);
    }
    // getResourceName turns the integer id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
