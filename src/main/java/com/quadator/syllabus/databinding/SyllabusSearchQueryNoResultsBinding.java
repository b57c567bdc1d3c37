/*
 * Binds an already inflated ConstraintLayout root to its one empty-state child found by the
 * view_empty_state_no_result id. It offers only bind, and bind either returns a complete binding
 * or throws.
 */
package com.quadator.syllabus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.syllabus.R;

public final class SyllabusSearchQueryNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView viewEmptyStateNoResult;

  private SyllabusSearchQueryNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView viewEmptyStateNoResult) {
    this.rootView = rootView;
    this.viewEmptyStateNoResult = viewEmptyStateNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusSearchQueryNoResultsBinding bind(@NonNull View rootView) {
    // The same id name is searched by another binding in this module, but each search only looks
    // below its own rootView.
    int id = R.id.view_empty_state_no_result;
    UnEmptyStateView viewEmptyStateNoResult = ViewBindings.findChildViewById(rootView, id);
    if (viewEmptyStateNoResult == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reaching this line means the child exists; a root that is not a ConstraintLayout still makes
    // the cast throw ClassCastException.
    return new SyllabusSearchQueryNoResultsBinding((ConstraintLayout) rootView,
        viewEmptyStateNoResult);
  }
}
