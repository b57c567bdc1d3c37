/*
 * Holds typed references to the three child views of the enrollments home layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout through inflate, which then hands the new
 * view to bind, or passes an already inflated view straight to bind. bind resolves each child by
 * id in a fixed order and builds the object only when all of them are present; otherwise it
 * throws, naming the first absent id.
 */
package com.quadator.enrollments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.enrollments.R;

public final class FragmentEnrollmentsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateViewHome;

  @NonNull
  public final SwipeRefreshLayout profileSwipeRefresh;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentEnrollmentsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateViewHome, @NonNull SwipeRefreshLayout profileSwipeRefresh,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateViewHome = emptyStateViewHome;
    this.profileSwipeRefresh = profileSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, while a non-null parent still supplies layout params, so attaching is done by
    // hand. When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_enrollments_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentsHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: if profile_swipe_refresh is absent, id still holds its value at the break, so the
    // message names that id and the recycler view lookup never runs.
    missingId: {
      id = R.id.emptyStateViewHome;
      UnEmptyStateView emptyStateViewHome = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewHome == null) {
        break missingId;
      }

      id = R.id.profile_swipe_refresh;
      SwipeRefreshLayout profileSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (profileSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEnrollmentsHomeBinding((ConstraintLayout) rootView, emptyStateViewHome,
          profileSwipeRefresh, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
