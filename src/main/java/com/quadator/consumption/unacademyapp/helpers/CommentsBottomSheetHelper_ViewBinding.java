/*
 * Attaches the ten view fields of a CommentsBottomSheetHelper to views under a root view, and
 * detaches them in unbind. The constructor resolves each field by resource id and type. Unbind
 * empties the same fields and the stored helper reference, so the binding cannot be unbound a
 * second time.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;

public class CommentsBottomSheetHelper_ViewBinding implements Unbinder {
  private CommentsBottomSheetHelper target;

  /**
   * source must be the root that holds every id below, because each lookup searches only inside
   * it.
   */
  public CommentsBottomSheetHelper_ViewBinding(CommentsBottomSheetHelper target, View source) {
    this.target = target;

    target.commentsBottomSheet = Utils.findRequiredViewAsType(source, R.id.comments_container, "field 'commentsBottomSheet'", FrameLayout.class);
    target.commentsText = Utils.findRequiredViewAsType(source, R.id.comments_text, "field 'commentsText'", TextView.class);
    // empty_view_text is searched for under source, so the first match inside this root is the one
    // bound.
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'emptyTextView'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'btnClose'", ImageView.class);
    target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.comments_empty_view, "field 'emptyView'", LinearLayout.class);
    target.commentBoxWrap = Utils.findRequiredViewAsType(source, R.id.comment_box_wrap, "field 'commentBoxWrap'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.comment_input_user_avatar, "field 'avatar'", ImageView.class);
    target.commentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentInput'", EditText.class);
    // submitBtn is bound last, so a lookup failure on any earlier line leaves it unset.
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.comment_input_submit_btn, "field 'submitBtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CommentsBottomSheetHelper target = this.target;
    // Throws if unbind already ran, because the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set in the constructor are nulled, so any new binding needs a matching line
    // here.
    target.commentsBottomSheet = null;
    target.commentsText = null;
    target.emptyTextView = null;
    target.btnClose = null;
    target.commentsList = null;
    target.emptyView = null;
    target.commentBoxWrap = null;
    target.avatar = null;
    target.commentInput = null;
    target.submitBtn = null;
  }
}
