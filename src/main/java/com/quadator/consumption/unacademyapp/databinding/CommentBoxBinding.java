/*
 * Gives typed access to a comment input row inside a RelativeLayout root: a text field, a submit
 * button and a circular avatar. bind checks three children by id and builds the binding only when
 * all are present. CommentsBottomSheetBinding calls it for its included comment box, so an
 * exception thrown here also ends that outer bind.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.CircleImageView;

public final class CommentBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout commentBoxWrap;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageButton commentInputSubmitBtn;

  @NonNull
  public final CircleImageView commentInputUserAvatar;

  private CommentBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentBoxWrap, @NonNull EditText commentInput,
      @NonNull ImageButton commentInputSubmitBtn,
      @NonNull CircleImageView commentInputUserAvatar) {
    this.rootView = rootView;
    this.commentBoxWrap = commentBoxWrap;
    this.commentInput = commentInput;
    this.commentInputSubmitBtn = commentInputSubmitBtn;
    this.commentInputUserAvatar = commentInputUserAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is checked.
      RelativeLayout commentBoxWrap = (RelativeLayout) rootView;

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_input_submit_btn;
      ImageButton commentInputSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentInputSubmitBtn == null) {
        break missingId;
      }

      id = R.id.comment_input_user_avatar;
      CircleImageView commentInputUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentInputUserAvatar == null) {
        break missingId;
      }

      return new CommentBoxBinding((RelativeLayout) rootView, commentBoxWrap, commentInput,
          commentInputSubmitBtn, commentInputUserAvatar);
    }
    // Lookups run comment_input, then the submit button, then the avatar, and the first null one
    // is the id named here. So if both the input and the avatar are missing, only comment_input is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
