/*
 * Binds the saved notes fragment layout and exposes its seven child views as fields. A caller can
 * either inflate, which inflates the layout and passes it to bind, or call bind on an existing
 * view. bind checks all seven ids in a fixed order and throws on the first one missing. A binding
 * that is returned therefore has every field non-null, and the fields never change afterwards.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.saved.R;

public final class FragmentSavedNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A constraint Barrier is a layout helper rather than visible content, yet it is still required
   * here: a view tree without top_barrier fails to bind.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * Called only from bind after all seven lookups succeed, so the constructor just stores
   * references already known to be non-null.
   */
  private FragmentSavedNotesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnHorizontalLoader loader,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyStateView = emptyStateView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only shapes the root's layout params during inflation; when attachToParent is true
   * the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentSavedNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all seven ids, because the cast at
   * the end assumes that root type.
   */
  @NonNull
  public static FragmentSavedNotesBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // If the loader is missing, divider and empty_state_view are found first, id holds
      // R.id.loader at the break, and the exception names it.
      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This last check keeps the barrier required, so the bind fails on a layout that has the
      // other six views but no barrier.
      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The cast happens only after every lookup, so a missing view is reported before any wrong
      // root type.
      return new FragmentSavedNotesBinding((ConstraintLayout) rootView, divider, emptyStateView,
          loader, recyclerView, swipeRefresh, toolbar, topBarrier);
    }
    // The resource name of the id that failed is resolved here, giving the exception a readable
    // package:type/entry name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
