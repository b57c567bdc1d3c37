/*
 * Binds the fragment_enrollments_course layout, rooted in an UnHeaderLayout, to a holder exposing
 * a NoResultsView, an UnEpoxyRecyclerView and a SwipeRefreshLayout. inflate creates the view tree
 * without letting the inflater attach it, adds it to the parent only on request, and passes the
 * root to bind. bind resolves the three children in a fixed order and either returns the holder or
 * throws a NullPointerException naming the first missing view.
 */
package com.quadator.enrollments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.epoxy.NoResultsView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.enrollments.R;

public final class FragmentEnrollmentsCourseBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final NoResultsView emptyView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentEnrollmentsCourseBinding(@NonNull UnHeaderLayout rootView,
      @NonNull NoResultsView emptyView, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params but
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_enrollments_course, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentsCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Checks run as emptyView, recycler_view, swipe_refresh; for example, if recycler_view is
    // absent, emptyView has been found, id holds R.id.recycler_view, swipe_refresh is never looked
    // up, and the message names recycler_view.
    missingId: {
      id = R.id.emptyView;
      NoResultsView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // Throws a ClassCastException if the inflated root is not an UnHeaderLayout.
      return new FragmentEnrollmentsCourseBinding((UnHeaderLayout) rootView, emptyView, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
