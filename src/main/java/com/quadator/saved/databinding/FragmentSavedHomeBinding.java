/*
 * Binds the saved home fragment layout, whose root is a collapsable header layout holding one
 * recycler view. inflate produces a detached root and passes it to bind. bind finds the recycler
 * view by id or throws with the name of the missing id.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.saved.R;

public final class FragmentSavedHomeBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentSavedHomeBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent used only for layout params, then adds the root to parent when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentSavedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedHomeBinding bind(@NonNull View rootView) {
    // With one required view the labelled block has a single exit: when no recycler_view is found,
    // it breaks with id already set for the message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to UnCollapsableHeaderLayout only after the lookup succeeds, so a missing
      // recycler view is reported first.
      return new FragmentSavedHomeBinding((UnCollapsableHeaderLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
