/*
 * Binds the fragment_notes_topic_list layout, whose root is an UnCollapsableHeaderLayout, to a
 * tooltip overlay and a recycler view. It follows the same path as the other bindings: inflate
 * builds the tree, and bind resolves the two children by id before the private constructor stores
 * them. A missing child becomes a NullPointerException with the resource name.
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
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.notes.R;

public final class FragmentNotesTopicListBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnToolTipHighlighterView overlayContainer;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentNotesTopicListBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnToolTipHighlighterView overlayContainer,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so passing true with a null
    // parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notes_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the notes list binding, the overlay is resolved before the recycler here. If both are
    // absent, the message therefore names overlay_container.
    missingId: {
      id = R.id.overlay_container;
      UnToolTipHighlighterView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be the collapsable header type; a plain UnHeaderLayout root would fail this
      // cast.
      return new FragmentNotesTopicListBinding((UnCollapsableHeaderLayout) rootView,
          overlayContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
