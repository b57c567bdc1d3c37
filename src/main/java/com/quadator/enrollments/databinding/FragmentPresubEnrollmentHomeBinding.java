/*
 * Binds the pre-subscription enrollment home layout, whose root is a collapsible header layout, to
 * typed fields for its list, empty state, loader and an included spacing layout. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by id in order
 * and throws on the first one absent. The root view is exposed twice, through getRoot and through
 * viewRoot.
 */
package com.quadator.enrollments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.enrollments.R;

public final class FragmentPresubEnrollmentHomeBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView rvEnrollmentHome;

  @NonNull
  public final UnEmptyStateView viewEmptyState;

  /**
   * Holds the included divider as an ItemSpacingBinding built from the view found by id, not as
   * the raw view.
   */
  @NonNull
  public final ItemSpacingBinding viewEmptyStateDivider;

  @NonNull
  public final UnHorizontalLoader viewLoader;

  @NonNull
  public final UnCollapsableHeaderLayout viewRoot;

  private FragmentPresubEnrollmentHomeBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView rvEnrollmentHome, @NonNull UnEmptyStateView viewEmptyState,
      @NonNull ItemSpacingBinding viewEmptyStateDivider, @NonNull UnHorizontalLoader viewLoader,
      @NonNull UnCollapsableHeaderLayout viewRoot) {
    this.rootView = rootView;
    this.rvEnrollmentHome = rvEnrollmentHome;
    this.viewEmptyState = viewEmptyState;
    this.viewEmptyStateDivider = viewEmptyStateDivider;
    this.viewLoader = viewLoader;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresubEnrollmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the caller adds the
    // returned root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresubEnrollmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. parent only
    // supplies layout params here and must be non-null when attachToParent is true, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_presub_enrollment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresubEnrollmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_enrollment_home;
      UnEpoxyRecyclerView rvEnrollmentHome = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrollmentHome == null) {
        break missingId;
      }

      id = R.id.view_empty_state;
      UnEmptyStateView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      id = R.id.view_empty_state_divider;
      View viewEmptyStateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateDivider == null) {
        break missingId;
      }
      // The divider is bound only after its null check, so ItemSpacingBinding.bind is never passed
      // null.
      ItemSpacingBinding binding_viewEmptyStateDivider = ItemSpacingBinding.bind(viewEmptyStateDivider);

      id = R.id.view_loader;
      UnHorizontalLoader viewLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLoader == null) {
        break missingId;
      }

      // viewRoot needs no lookup because it is the root cast to its layout type. A root of another
      // type therefore fails with ClassCastException, not with the missing-id message.
      UnCollapsableHeaderLayout viewRoot = (UnCollapsableHeaderLayout) rootView;

      return new FragmentPresubEnrollmentHomeBinding((UnCollapsableHeaderLayout) rootView,
          rvEnrollmentHome, viewEmptyState, binding_viewEmptyStateDivider, viewLoader, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
