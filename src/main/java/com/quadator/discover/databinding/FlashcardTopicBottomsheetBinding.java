/*
 * Gives typed access to the flashcard topic bottom sheet layout: the root sheet through getRoot
 * and its one list view as the recyclerView field. Both inflate overloads end in bind, which finds
 * the list by ID, casts the root, and throws a NullPointerException naming the ID if the list is
 * absent. The one-argument overload passes a null parent and no attach.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.discover.R;

public final class FlashcardTopicBottomsheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FlashcardTopicBottomsheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardTopicBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardTopicBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always gets the
    // layout's own root. Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.flashcard_topic_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardTopicBottomsheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's top element must be an UnBottomSheetLayout; any other root type makes this
      // cast throw ClassCastException even though the list was found.
      return new FlashcardTopicBottomsheetBinding((UnBottomSheetLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
