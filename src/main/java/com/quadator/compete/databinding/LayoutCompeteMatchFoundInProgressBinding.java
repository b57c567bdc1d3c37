/*
 * Wraps the in-progress matchmaking layout, whose one required child is a CircularRecyclerView.
 * bind takes an inflated root and fails at once if that list is absent.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.circular_recyclerview.CircularRecyclerView;

public final class LayoutCompeteMatchFoundInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularRecyclerView rvFinding;

  private LayoutCompeteMatchFoundInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularRecyclerView rvFinding) {
    this.rootView = rootView;
    this.rvFinding = rvFinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMatchFoundInProgressBinding bind(@NonNull View rootView) {
    // Single lookup, so a null result throws at once with the name of rvFinding instead of
    // breaking out of a labeled block.
    int id = R.id.rvFinding;
    CircularRecyclerView rvFinding = ViewBindings.findChildViewById(rootView, id);
    if (rvFinding == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView must be a ConstraintLayout; the cast runs only once rvFinding has been found.
    return new LayoutCompeteMatchFoundInProgressBinding((ConstraintLayout) rootView, rvFinding);
  }
}
