/*
 * Fills the comment list screen's view fields on a CommentListActivity and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. unbind may be called only once; a second call throws.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // The decor view is the window's root, so every view in the content layout can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.commentBoxWrap = Utils.findRequiredViewAsType(source, R.id.comment_box_wrap, "field 'commentBoxWrap'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.comment_input_user_avatar, "field 'avatar'", ImageView.class);
    target.commentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentInput'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.comment_input_submit_btn, "field 'submitBtn'", ImageButton.class);
    target.lessonTitleBack = Utils.findRequiredViewAsType(source, R.id.lesson_title_back, "field 'lessonTitleBack'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws "Bindings
    // already cleared.".
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are set to null, the activity holds no references to the bound views.
    target.commentsList = null;
    target.emptyView = null;
    target.commentBoxWrap = null;
    target.avatar = null;
    target.commentInput = null;
    target.submitBtn = null;
    target.lessonTitleBack = null;
  }
}
