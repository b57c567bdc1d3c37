/*
 * View binding for the downloaded courses layout, a ConstraintLayout with a toolbar, a search icon
 * and search bar, a barrier and divider, a loader, a swipe-refresh container, a recycler view and
 * an empty-state view. inflate builds the layout detached, adds it to the parent only on request,
 * and passes it to bind. bind resolves the nine children in a fixed order and returns a binding
 * only when each one is present; the first absent one aborts with NullPointerException naming its
 * resource.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnSearchBar;
import com.quadator.consumption.basestylemodule.epoxy.NoResultsView;
import com.quadator.consumption.unacademyapp.R;

public final class FragmentDownloadedCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NoResultsView emptyStateView;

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

  /**
   * A ConstraintLayout Barrier positions itself past the edges of the views it references; it
   * shows no content of its own.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * All fields are final and set only here, so a binding always refers to the views of the single
   * tree given to bind.
   */
  private FragmentDownloadedCoursesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull NoResultsView emptyStateView, @NonNull UnHorizontalLoader loader,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull AppCompatImageView search,
      @NonNull UnSearchBar searchActionBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull Barrier topBarrier) {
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated layout as the returned root. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_downloaded_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out of this block; only a full set of children reaches
    // the return inside it.
    missingId: {
      // The order here decides which id is reported when several are missing, e.g. divider is
      // named ahead of toolbar.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      NoResultsView emptyStateView = rootView.findViewById(R.id.empty_state_view);
      if (emptyStateView == null) {
        id = R.id.empty_state_view;
        break missingId;
      }
      UnHorizontalLoader loader = rootView.findViewById(R.id.loader);
      if (loader == null) {
        id = R.id.loader;
        break missingId;
      }
      UnEpoxyRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      AppCompatImageView search = rootView.findViewById(R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }
      UnSearchBar searchActionBar = rootView.findViewById(R.id.search_action_bar);
      if (searchActionBar == null) {
        id = R.id.search_action_bar;
        break missingId;
      }
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        id = R.id.swipe_refresh;
        break missingId;
      }
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      Barrier topBarrier = rootView.findViewById(R.id.top_barrier);
      if (topBarrier == null) {
        id = R.id.top_barrier;
        break missingId;
      }
      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentDownloadedCoursesBinding((ConstraintLayout) rootView, divider, emptyStateView,
          loader, recyclerView, search, searchActionBar, swipeRefresh, toolbar, topBarrier);
    }
    // Runs only after a break, turning the recorded id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
