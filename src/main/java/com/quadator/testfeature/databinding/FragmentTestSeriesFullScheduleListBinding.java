/*
 * Binds the five child views of the fragment_test_series_full_schedule_list layout to typed
 * fields: divider, empty view, header, recycler view and swipe-refresh layout. inflate builds the
 * view tree and passes its root to bind, which looks up each id in turn. bind returns a holder
 * only if all five views are found; the first absent id ends binding with a NullPointerException
 * that names it.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.testfeature.R;

public final class FragmentTestSeriesFullScheduleListBinding implements ViewBinding {
  /**
   * Set from the cast root in bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEmptyStateView emptyView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTestSeriesFullScheduleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider divider, @NonNull UnEmptyStateView emptyView,
      @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is consulted only for layout parameters during inflation. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true. Unlike the home and
   * bottom-sheet bindings, this class has no overload that takes only the inflater.
   */
  @NonNull
  public static FragmentTestSeriesFullScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_series_full_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesFullScheduleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If swipe_refresh is the only missing view, the first four lookups pass, id is left as
    // R.id.swipe_refresh, and the break leads to the exception below, which names it.
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      UnEmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // Every local here has passed its null check, which is why each public field can be marked
      // NonNull.
      return new FragmentTestSeriesFullScheduleListBinding((ConstraintLayout) rootView, divider,
          emptyView, header, recyclerView, swipeRefresh);
    }
    // Resolves the id of the lookup that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
