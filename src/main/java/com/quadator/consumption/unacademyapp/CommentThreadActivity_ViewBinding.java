/*
 * Fills and clears the comment input views of a CommentThreadActivity, which are the same five
 * found on the comment list screen without the list and empty view. It searches the window's decor
 * view by default or a root it is given, and allows a single unbind.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentThreadActivity_ViewBinding implements Unbinder {
  private CommentThreadActivity target;

  public CommentThreadActivity_ViewBinding(CommentThreadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentThreadActivity_ViewBinding(CommentThreadActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in its
    // message.
    target.commentBoxWrap = Utils.findRequiredViewAsType(source, R.id.comment_box_wrap, "field 'commentBoxWrap'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.comment_input_user_avatar, "field 'avatar'", ImageView.class);
    target.commentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentInput'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.comment_input_submit_btn, "field 'submitBtn'", ImageButton.class);
    target.lessonTitleBack = Utils.findRequiredViewAsType(source, R.id.lesson_title_back, "field 'lessonTitleBack'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentThreadActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields that the constructor set are put back to null.
    target.commentBoxWrap = null;
    target.avatar = null;
    target.commentInput = null;
    target.submitBtn = null;
    target.lessonTitleBack = null;
  }
}
