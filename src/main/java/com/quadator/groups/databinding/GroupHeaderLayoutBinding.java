/*
 * Binds an already built view tree holding a hide control and an Epoxy recycler to typed fields.
 * There is no inflate method, so callers must pass an existing root to bind. hide_button is looked
 * up before recycler_view, and the first one absent becomes a NullPointerException naming it.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.groups.R;

public final class GroupHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so a view of another class under hide_button throws
   * ClassCastException at the lookup rather than returning null.
   */
  @NonNull
  public final LinearLayoutCompat hideButton;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private GroupHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat hideButton, @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.hideButton = hideButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.hide_button;
      LinearLayoutCompat hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new GroupHeaderLayoutBinding((ConstraintLayout) rootView, hideButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
