/*
 * Binds the leaderboard rank layout, exposing a header, a filter view, a swipe-refresh container,
 * a recycler view, an empty-state view and a ranking item view. bind looks up these six ids under
 * the given root in order and returns an instance only when all of them exist. inflate builds the
 * layout first and then delegates to bind. Because the constructor is private, every instance has
 * passed those checks.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.compete.R;
import com.quadator.compete.api.views.CompeteLeaderBoardFilterView;
import com.quadator.compete.api.views.CompeteLeaderBoardRankingItemView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentCompeteLeaderboardRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyView;

  @NonNull
  public final CompeteLeaderBoardFilterView filterView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final CompeteLeaderBoardRankingItemView myRank;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  /**
   * Lookups search the whole subtree below the root, so views nested inside this refresh container
   * are still found from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCompeteLeaderboardRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyView, @NonNull CompeteLeaderBoardFilterView filterView,
      @NonNull UnHeaderLayout header, @NonNull CompeteLeaderBoardRankingItemView myRank,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterView = filterView;
    this.header = header;
    this.myRank = myRank;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteLeaderboardRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root and not the parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.fragment_compete_leaderboard_rank, parent, false);
    // A null parent combined with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteLeaderboardRankBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id pointing at the lookup that returned null, which is the only id the
    // error path reports.
    missingId: {
      id = R.id.emptyView;
      UnEmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      CompeteLeaderBoardFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.myRank;
      CompeteLeaderBoardRankingItemView myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a ConstraintLayout fails
      // with ClassCastException here.
      return new FragmentCompeteLeaderboardRankBinding((ConstraintLayout) rootView, emptyView,
          filterView, header, myRank, recyclerView, swipeRefresh);
    }
    // Resolves the failing id to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
