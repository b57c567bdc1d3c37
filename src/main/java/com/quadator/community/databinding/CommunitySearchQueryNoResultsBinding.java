/*
 * Wraps an existing ConstraintLayout root and exposes its single required child, an
 * UnEmptyStateView. There is no inflate method here, so callers must supply a root that is already
 * inflated. bind looks up the child and either builds the binding or throws with the missing id's
 * resource name.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class CommunitySearchQueryNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView viewEmptyStateNoResult;

  private CommunitySearchQueryNoResultsBinding(@NonNull ConstraintLayout rootView,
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
  public static CommunitySearchQueryNoResultsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.view_empty_state_no_result;
      // The lookup searches below rootView, so the root's own id is never matched. A null result
      // means no descendant carries this id.
      UnEmptyStateView viewEmptyStateNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateNoResult == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here instead
      // of the missing-view error.
      return new CommunitySearchQueryNoResultsBinding((ConstraintLayout) rootView,
          viewEmptyStateNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
