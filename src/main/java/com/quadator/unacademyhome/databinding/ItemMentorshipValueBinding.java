/*
 * Wraps a value item with a title and a subtitle text view. The item's container field refers to
 * the root ConstraintLayout itself, not to a separate child. The static bind method looks up the
 * two text views by id and returns the binding, or throws a NullPointerException naming the first
 * missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class ItemMentorshipValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvValueSubtitle;

  @NonNull
  public final AppCompatTextView tvValueTitle;

  /**
   * Refers to the same object as rootView. bind fills both from the single cast of the root.
   */
  @NonNull
  public final ConstraintLayout valueContainer;

  private ItemMentorshipValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvValueSubtitle, @NonNull AppCompatTextView tvValueTitle,
      @NonNull ConstraintLayout valueContainer) {
    this.rootView = rootView;
    this.tvValueSubtitle = tvValueSubtitle;
    this.tvValueTitle = tvValueTitle;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the subtitle and the title are searched for, in that order. The container is never looked
   * up, so it can never be the id named in the error.
   */
  @NonNull
  public static ItemMentorshipValueBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_value_subtitle;
      AppCompatTextView tvValueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      AppCompatTextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and no null check. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout valueContainer = (ConstraintLayout) rootView;

      return new ItemMentorshipValueBinding((ConstraintLayout) rootView, tvValueSubtitle,
          tvValueTitle, valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
