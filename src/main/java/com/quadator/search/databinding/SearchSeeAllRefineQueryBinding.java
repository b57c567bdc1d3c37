/*
 * Binds the refine-query layout of a search see-all screen to typed references for its
 * UnPillButton and its UnEmptyStateView. bind searches below the root for both by resource id,
 * returns a holder exposing them, and gives back the root as a ConstraintLayout. The first child
 * not found aborts with a NullPointerException naming its id.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.search.R;

public final class SearchSeeAllRefineQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnRefineQuery;

  @NonNull
  public final UnEmptyStateView vgEmptyState;

  private SearchSeeAllRefineQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnRefineQuery, @NonNull UnEmptyStateView vgEmptyState) {
    this.rootView = rootView;
    this.btnRefineQuery = btnRefineQuery;
    this.vgEmptyState = vgEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * btn_refine_query is checked before vg_empty_state. If both are missing, the exception names
   * btn_refine_query, and the second lookup never runs.
   */
  @NonNull
  public static SearchSeeAllRefineQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_refine_query;
      UnPillButton btnRefineQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnRefineQuery == null) {
        break missingId;
      }

      id = R.id.vg_empty_state;
      UnEmptyStateView vgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (vgEmptyState == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null. The ConstraintLayout cast here throws
      // ClassCastException for any other root type.
      return new SearchSeeAllRefineQueryBinding((ConstraintLayout) rootView, btnRefineQuery,
          vgEmptyState);
    }
    // Maps the numeric id left by the break to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
