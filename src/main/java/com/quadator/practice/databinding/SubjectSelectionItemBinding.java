/*
 * Binds a ConstraintLayout root to four required children: an end image, a start toggle of type
 * UnToggleView, and two text views. bind checks them in the order img_end, toggle_start,
 * tv_subtext, tv_title. It throws a NullPointerException naming the first absent id, so a layout
 * missing several of them reports only the earliest one in that order. When all four are present,
 * they are kept in final fields next to the cast root.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.practice.R;

public final class SubjectSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final UnToggleView toggleStart;

  @NonNull
  public final AppCompatTextView tvSubtext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SubjectSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEnd, @NonNull UnToggleView toggleStart,
      @NonNull AppCompatTextView tvSubtext, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgEnd = imgEnd;
    this.toggleStart = toggleStart;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSelectionItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the error path after the block reports the exact id
    // that failed.
    int id;
    missingId: {
      id = R.id.img_end;
      AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.toggle_start;
      UnToggleView toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      AppCompatTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here means a root of another view type fails with ClassCastException rather than
      // the missing-view message.
      return new SubjectSelectionItemBinding((ConstraintLayout) rootView, imgEnd, toggleStart,
          tvSubtext, tvTitle);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
