/*
 * Binds the downloaded-courses layout to typed fields. inflate builds the view tree from its
 * layout resource and hands the root to bind. bind resolves nine child views by ID and stores
 * them, together with the ConstraintLayout root, through the private constructor. A binding can
 * therefore only come from inflate or bind, and bind either returns an instance with every field
 * filled or throws.
 */
package com.quadator.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnSearchBar;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.download.R;

public final class FragmentDownloadedCoursesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding root type to
   * ConstraintLayout.
   */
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
  public final AppCompatImageView search;

  @NonNull
  public final UnSearchBar searchActionBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Barrier topBarrier;

  private FragmentDownloadedCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull UnEmptyStateView emptyStateView,
      @NonNull UnHorizontalLoader loader, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull AppCompatImageView search, @NonNull UnSearchBar searchActionBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyStateView = emptyStateView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchActionBar = searchActionBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout params while
    // both attach modes end in the same bind call. A null parent is only allowed when
    // attachToParent is false, since addView would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_downloaded_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedCoursesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID name.
    int id;
    // Breaking out of this labeled block leaves id holding the ID whose lookup failed. Lookups run
    // in the order written, so if both loader and toolbar are absent, id is R.id.loader at the
    // break and only that name appears in the message.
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

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_action_bar;
      UnSearchBar searchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchActionBar == null) {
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

      id = R.id.top_barrier;
      // The barrier is looked up like the visible views, so a layout that drops it fails binding
      // even though it draws nothing.
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDownloadedCoursesBinding((ConstraintLayout) rootView, divider,
          emptyStateView, loader, recyclerView, search, searchActionBar, swipeRefresh, toolbar,
          topBarrier);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
