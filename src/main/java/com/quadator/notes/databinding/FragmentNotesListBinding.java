/*
 * Binds the fragment_notes_list layout: an UnHeaderLayout root holding a recycler for notes and a
 * tooltip highlighter overlay. inflate creates the tree and hands it to bind. bind finds both
 * children by id and builds the instance, or throws a NullPointerException naming the missing id.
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

public final class FragmentNotesListBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView noteListView;

  @NonNull
  public final UnToolTipHighlighterView overlayContainer;

  private FragmentNotesListBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView noteListView,
      @NonNull UnToolTipHighlighterView overlayContainer) {
    this.rootView = rootView;
    this.noteListView = noteListView;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this point; the manual addView performs the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesListBinding bind(@NonNull View rootView) {
    int id;
    // note_list_view is looked up first, so if both children are absent the error names
    // note_list_view.
    missingId: {
      id = R.id.note_list_view;
      UnEpoxyRecyclerView noteListView = ViewBindings.findChildViewById(rootView, id);
      if (noteListView == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      UnToolTipHighlighterView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // Casting the root fixes the getRoot return type; a root that is not an UnHeaderLayout
      // throws a ClassCastException here.
      return new FragmentNotesListBinding((UnHeaderLayout) rootView, noteListView,
          overlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
