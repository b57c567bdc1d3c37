/*
 * Wraps fragment_free_class_tab, a ConstraintLayout that holds an UnEmptyStateView, an
 * UnEpoxyRecyclerView, a ConstraintLayout Group and a plain View. inflate creates the tree, may
 * attach it to parent, and calls bind. bind finds the four children in a fixed sequence, stopping
 * at the first one absent to throw an exception naming its id, and otherwise has the private
 * constructor store all of them.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.educatorprofile.R;

public final class FragmentFreeClassTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView epoxy;

  /**
   * As a ConstraintLayout Group, it applies its visibility to each view it references in the
   * layout, so setting it once shows or hides all of them.
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTopSpace;

  private FragmentFreeClassTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnEpoxyRecyclerView epoxy,
      @NonNull Group groupEmpty, @NonNull View viewTopSpace) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.epoxy = epoxy;
    this.groupEmpty = groupEmpty;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeClassTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, which bind needs;
    // the root is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_free_class_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeClassTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so that one throw reports it.
    int id;
    missingId: {
      // Lookups run in this sequence, so if both empty_state_view and epoxy are absent, the
      // message names empty_state_view.
      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.epoxy;
      UnEpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.group_empty;
      // The generic lookup casts to Group at this assignment, so a view of another type under
      // group_empty throws ClassCastException instead of reaching the null check.
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      View viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new FragmentFreeClassTabBinding((ConstraintLayout) rootView, emptyStateView, epoxy,
          groupEmpty, viewTopSpace);
    }
    // getResourceName returns package:type/entry, so a missing view_top_space yields a message
    // ending in ":id/view_top_space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
