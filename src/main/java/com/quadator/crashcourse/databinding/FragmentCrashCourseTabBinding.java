/*
 * Binds the crash course tab layout, a ConstraintLayout that holds an empty-state view and an
 * Epoxy list. inflate builds the tree and passes its root to bind. bind finds both children by id
 * before it builds the binding, so a binding never holds a missing view.
 */
package com.quadator.crashcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.crashcourse.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

@SuppressWarnings({"all", "WeakerAccess"})
public final class FragmentCrashCourseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView epoxy;

  private FragmentCrashCourseTabBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull UnEmptyStateView emptyStateView,
                                        @NonNull UnEpoxyRecyclerView epoxy) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.epoxy = epoxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrashCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. When attachToParent is true,
    // the root is added afterwards, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_crash_course_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrashCourseTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the last one tried, so on a break it names the first
    // missing view. For example, with emptyStateView present and epoxy absent, the message names
    // epoxy.
    missingId: {
      id = R.id.emptyStateView;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.epoxy;
      UnEpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentCrashCourseTabBinding((ConstraintLayout) rootView, emptyStateView, epoxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
