/*
 * Binds the frag_enrollments_past_courses layout, whose root is an UnHeaderLayout, to a holder
 * exposing its SwipeRefreshLayout and UnEpoxyRecyclerView. inflate creates the tree without
 * attaching it, adds it to the parent only on request, and then passes the root to bind. bind
 * resolves both children or throws, naming the first one it could not find.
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
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.enrollments.R;

public final class FragEnrollmentsPastCoursesBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final SwipeRefreshLayout profileSwipeRefresh;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragEnrollmentsPastCoursesBinding(@NonNull UnHeaderLayout rootView,
      @NonNull SwipeRefreshLayout profileSwipeRefresh,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.profileSwipeRefresh = profileSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnrollmentsPastCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater use the parent's layout
    // params, yet it still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.frag_enrollments_past_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnrollmentsPastCoursesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Lookups run in order, profile_swipe_refresh then recycler_view, and the first absent view
    // ends the block; if both are missing, the error names only profile_swipe_refresh.
    missingId: {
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

      // Throws a ClassCastException if the layout root is not an UnHeaderLayout.
      return new FragEnrollmentsPastCoursesBinding((UnHeaderLayout) rootView, profileSwipeRefresh,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
