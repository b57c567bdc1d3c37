/*
 * Gives typed access to the flashcard home layout, a header layout root containing one Epoxy
 * recycler. Both inflate overloads end in bind, which finds the recycler by ID and casts the root.
 * If the recycler is absent, bind throws a NullPointerException naming the missing ID.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.discover.R;

public final class FragmentFlashcardHomeBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentFlashcardHomeBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashcardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent separately, so bind receives the
    // layout's own root rather than the parent container.
    View root = inflater.inflate(R.layout.fragment_flashcard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashcardHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The return type of findChildViewById is inferred from this assignment. A view with this ID
      // but a different class therefore fails with ClassCastException here rather than coming back
      // null.
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFlashcardHomeBinding((UnHeaderLayout) rootView, recyclerView);
    }
    // This line is reachable only through break, so id is always R.id.recycler_view here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
