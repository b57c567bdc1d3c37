/*
 * Binds a ConstraintLayout row with two image views and one text view, each resolved by id once.
 * bind checks iv_down_arrow, iv_report_flag and tv_reported in that order. The first missing one
 * is named in the thrown exception; on success all three fields are set. It uses the same flag and
 * text ids as the reported-comment row and adds only the arrow.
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

public final class ItemCommunityPostReportedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final AppCompatImageView ivReportFlag;

  @NonNull
  public final AppCompatTextView tvReported;

  private ItemCommunityPostReportedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownArrow, @NonNull AppCompatImageView ivReportFlag,
      @NonNull AppCompatTextView tvReported) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.ivReportFlag = ivReportFlag;
    this.tvReported = tvReported;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostReportedMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the failing lookup. For example, if only
    // tv_reported is absent, the first two lookups pass and id is R.id.tv_reported at the throw.
    missingId: {
      id = R.id.iv_down_arrow;
      AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemCommunityPostReportedMessageBinding((ConstraintLayout) rootView, ivDownArrow,
          ivReportFlag, tvReported);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
