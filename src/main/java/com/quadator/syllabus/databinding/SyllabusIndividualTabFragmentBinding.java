/*
 * Binds the syllabus_individual_tab_fragment layout, a ConstraintLayout root, to four children: an
 * empty-state view, an UnEpoxyRecyclerView, a ConstraintLayout Group and a plain spacer View.
 * inflate creates the tree without attaching it through the inflater, optionally adds it to the
 * parent, then delegates to bind. bind checks all four ids in order and either constructs the
 * binding or throws naming the first absent id.
 */
package com.quadator.syllabus.databinding;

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
import com.quadator.syllabus.R;

public final class SyllabusIndividualTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView epoxy;

  /**
   * A ConstraintLayout Group can switch the visibility of all the views it references at once, yet
   * bind still requires it to be present like any other child.
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * Typed only as View, so a view of any class that carries the view_top_space id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewTopSpace;

  private SyllabusIndividualTabFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static SyllabusIndividualTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that layout params fit it, but attachToRoot stays false so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.syllabus_individual_tab_fragment, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusIndividualTabFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run empty_state_view, epoxy, group_empty, view_top_space. If group_empty is absent,
    // id holds R.id.group_empty when the block is left, and view_top_space is never searched.
    missingId: {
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
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      View viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      // All four children were found by this point; the only remaining failure is a root that is
      // not a ConstraintLayout.
      return new SyllabusIndividualTabFragmentBinding((ConstraintLayout) rootView, emptyStateView,
          epoxy, groupEmpty, viewTopSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
