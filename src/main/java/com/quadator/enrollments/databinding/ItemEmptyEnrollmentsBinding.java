/*
 * Binds the empty-enrollments item layout, a ConstraintLayout root holding one empty state view,
 * and exposes that view as a typed field. Callers must pass bind a view that is already inflated.
 */
package com.quadator.enrollments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.enrollments.R;

public final class ItemEmptyEnrollmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  private ItemEmptyEnrollmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyEnrollmentsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root of another type throws
      // ClassCastException, while a missing child throws the NullPointerException below, which
      // names emptyStateView.
      return new ItemEmptyEnrollmentsBinding((ConstraintLayout) rootView, emptyStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
