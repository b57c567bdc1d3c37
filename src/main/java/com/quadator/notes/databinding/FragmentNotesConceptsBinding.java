/*
 * Binds the fragment_notes_concepts layout: an UnHeaderLayout root holding an UnEpoxyRecyclerView
 * and an UnToolTipHighlighterView, which are found by id. The only inflate overload takes a parent
 * and an attach flag and passes the inflated root to bind. bind resolves both children in order
 * and returns a binding or throws an exception naming the first missing id.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.notes.R;

public final class FragmentNotesConceptsBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView conceptListView;

  @NonNull
  public final UnToolTipHighlighterView overlayContainer;

  private FragmentNotesConceptsBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView conceptListView,
      @NonNull UnToolTipHighlighterView overlayContainer) {
    this.rootView = rootView;
    this.conceptListView = conceptListView;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers must pass parent and attachToParent explicitly; null and false produce a detached
    // view. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notes_concepts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesConceptsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.concept_list_view;
      // The list is resolved first, so when it is missing the overlay lookup is skipped.
      UnEpoxyRecyclerView conceptListView = ViewBindings.findChildViewById(rootView, id);
      if (conceptListView == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      UnToolTipHighlighterView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // Built only when both children exist. A root that is not an UnHeaderLayout makes this cast
      // throw ClassCastException.
      return new FragmentNotesConceptsBinding((UnHeaderLayout) rootView, conceptListView,
          overlayContainer);
    }
    // If the list is found but the overlay is missing, id is still R.id.overlay_container, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
