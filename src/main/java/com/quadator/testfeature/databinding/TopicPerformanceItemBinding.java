/*
 * Binds a topic performance row layout, whose root must be a ConstraintLayout, to three text views
 * for marks, title and total marks. bind looks each one up by id under the given root and passes
 * them to the private constructor only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class TopicPerformanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMarks;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalMarks;

  private TopicPerformanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMarks, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalMarks) {
    this.rootView = rootView;
    this.tvMarks = tvMarks;
    this.tvTitle = tvTitle;
    this.tvTotalMarks = tvTotalMarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after all three lookups succeed, so a missing child
   * is reported before a wrong root type would throw ClassCastException.
   */
  @NonNull
  public static TopicPerformanceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Checks run as tv_marks, tv_title, tv_total_marks; with tv_title and tv_total_marks both
      // absent, the error names tv_title.
      id = R.id.tv_marks;
      AppCompatTextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_marks;
      AppCompatTextView tvTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      return new TopicPerformanceItemBinding((ConstraintLayout) rootView, tvMarks, tvTitle,
          tvTotalMarks);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
