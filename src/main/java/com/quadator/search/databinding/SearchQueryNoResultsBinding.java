/*
 * Binds the no-results layout of a search query screen. It holds a single required
 * UnEmptyStateView child and exposes the root as a ConstraintLayout. bind either returns a binding
 * with that child set or throws a NullPointerException naming its id.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.search.R;

public final class SearchQueryNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView viewEmptyStateNoResult;

  private SearchQueryNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView viewEmptyStateNoResult) {
    this.rootView = rootView;
    this.viewEmptyStateNoResult = viewEmptyStateNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With only one required child, the labeled block has a single exit. The message always names
   * view_empty_state_no_result when it fails.
   */
  @NonNull
  public static SearchQueryNoResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_empty_state_no_result;
      UnEmptyStateView viewEmptyStateNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateNoResult == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. A missing child is therefore
      // reported ahead of a root of the wrong type.
      return new SearchQueryNoResultsBinding((ConstraintLayout) rootView,
          viewEmptyStateNoResult);
    }
    // Looks up the resource name for the id that was not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
