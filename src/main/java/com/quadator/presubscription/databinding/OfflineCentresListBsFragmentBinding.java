/*
 * Binds a bottom-sheet screen whose UnBottomSheetLayout root holds a horizontal loader, an Epoxy
 * recycler list, a search header and an empty-state view. Callers can inflate the layout through
 * either inflate overload, which then calls bind, or pass an existing root to bind directly. bind
 * resolves the four children by ID in order and fails with a NullPointerException naming the first
 * one it cannot find. The root returned by getRoot is the same view that was bound, and it is
 * attached to a parent only when attachToParent is set.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.presubscription.R;

public final class OfflineCentresListBsFragmentBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnHorizontalLoader centreListLoader;

  @NonNull
  public final UnEpoxyRecyclerView rvSelection;

  @NonNull
  public final UnSearchHeaderView searchView;

  @NonNull
  public final UnEmptyStateView viewEmptyStateLottie;

  private OfflineCentresListBsFragmentBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnHorizontalLoader centreListLoader, @NonNull UnEpoxyRecyclerView rvSelection,
      @NonNull UnSearchHeaderView searchView, @NonNull UnEmptyStateView viewEmptyStateLottie) {
    this.rootView = rootView;
    this.centreListLoader = centreListLoader;
    this.rvSelection = rvSelection;
    this.searchView = searchView;
    this.viewEmptyStateLottie = viewEmptyStateLottie;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentresListBsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's XML layout params are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCentresListBsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false, so attaching happens only in the step below and only on request.
    View root = inflater.inflate(R.layout.offline_centres_list_bs_fragment, parent, false);
    // When attachToParent is true, parent must be non-null. addView then places the root after any
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCentresListBsFragmentBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which is the failing one when control leaves the labelled block
    // through a break.
    int id;
    missingId: {
      id = R.id.centre_list_loader;
      UnHorizontalLoader centreListLoader = ViewBindings.findChildViewById(rootView, id);
      if (centreListLoader == null) {
        break missingId;
      }

      id = R.id.rv_selection;
      UnEpoxyRecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.search_view;
      UnSearchHeaderView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_empty_state_lottie;
      UnEmptyStateView viewEmptyStateLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateLottie == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast needs the root to be an
      // UnBottomSheetLayout.
      return new OfflineCentresListBsFragmentBinding((UnBottomSheetLayout) rootView,
          centreListLoader, rvSelection, searchView, viewEmptyStateLottie);
    }
    // For example, if search_view is absent, the loader and list lookups succeed and id is left at
    // search_view, so the message ends in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
