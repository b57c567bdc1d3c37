/*
 * Ties an existing RelativeLayout to typed references for its comment-box section and its
 * lesson_title_back text view, so callers skip repeated lookups. bind is the only way in: it
 * checks both ids beneath the given root, builds a nested CommentBoxBinding from the box view, and
 * returns an instance whose getRoot hands back that same root.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityCommentThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts its one argument for both fields; a root that is not
   * a RelativeLayout throws ClassCastException before any lookup.
   */
  @NonNull
  public final RelativeLayout activityCommentThread;

  @NonNull
  public final CommentBoxBinding commentBoxContainer;

  @NonNull
  public final TextView lessonTitleBack;

  private ActivityCommentThreadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCommentThread,
      @NonNull CommentBoxBinding commentBoxContainer, @NonNull TextView lessonTitleBack) {
    this.rootView = rootView;
    this.activityCommentThread = activityCommentThread;
    this.commentBoxContainer = commentBoxContainer;
    this.lessonTitleBack = lessonTitleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentThreadBinding bind(@NonNull View rootView) {
    RelativeLayout activityCommentThread = (RelativeLayout) rootView;

    int id;
    // A break out of this labeled block skips the return and leaves id set to the id that just
    // failed, so if only lesson_title_back is missing the message names that id and not the
    // comment box one.
    missingId: {
      id = R.id.comment_box_container;
      View commentBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentBoxContainer == null) {
        break missingId;
      }
      CommentBoxBinding binding_commentBoxContainer = CommentBoxBinding.bind(commentBoxContainer);

      id = R.id.lesson_title_back;
      TextView lessonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleBack == null) {
        break missingId;
      }

      return new ActivityCommentThreadBinding((RelativeLayout) rootView, activityCommentThread,
          binding_commentBoxContainer, lessonTitleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
