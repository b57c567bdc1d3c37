/*
 * Binds a ConstraintLayout row holding two children typed as plain View and one text view, all
 * found by id once in bind. Callers get only View methods on the left and right children. bind
 * checks left, then right, then the text view, and throws on the first absent one.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommunityPostNewMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final AppCompatTextView tvNew;

  private ItemCommunityPostNewMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLeft, @NonNull View dividerRight, @NonNull AppCompatTextView tvNew) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostNewMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still naming the child that was not found. For example, a
    // layout lacking only tv_new reaches the throw with id equal to R.id.tv_new.
    missingId: {
      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      return new ItemCommunityPostNewMessageBinding((ConstraintLayout) rootView, dividerLeft,
          dividerRight, tvNew);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
