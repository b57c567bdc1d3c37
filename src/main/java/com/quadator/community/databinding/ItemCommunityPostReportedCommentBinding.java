/*
 * Binds a ConstraintLayout row with a flag image and a text view, each looked up by id once in
 * bind. The image is checked before the text, so if both are absent the exception names
 * iv_report_flag. A returned binding has both fields set.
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

public final class ItemCommunityPostReportedCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReportFlag;

  @NonNull
  public final AppCompatTextView tvReported;

  private ItemCommunityPostReportedCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReportFlag, @NonNull AppCompatTextView tvReported) {
    this.rootView = rootView;
    this.ivReportFlag = ivReportFlag;
    this.tvReported = tvReported;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostReportedCommentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the shared error path after this block can report which
    // child was missing.
    missingId: {
      id = R.id.iv_report_flag;
      AppCompatImageView ivReportFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivReportFlag == null) {
        break missingId;
      }

      id = R.id.tv_reported;
      AppCompatTextView tvReported = ViewBindings.findChildViewById(rootView, id);
      if (tvReported == null) {
        break missingId;
      }

      return new ItemCommunityPostReportedCommentBinding((ConstraintLayout) rootView, ivReportFlag,
          tvReported);
    }
    // The integer id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
