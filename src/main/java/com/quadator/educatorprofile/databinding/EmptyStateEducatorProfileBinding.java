/*
 * Binds an empty-state layout: a ConstraintLayout root holding one UnEmptyStateView found by the
 * id emptyStateView. bind() is the only path to an instance. It either returns a binding with that
 * view set or throws NullPointerException naming the missing id.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.educatorprofile.R;

public final class EmptyStateEducatorProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  private EmptyStateEducatorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateEducatorProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      // The lookup searches the root's descendants, not the root itself, so passing the
      // UnEmptyStateView directly as rootView would fail.
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new EmptyStateEducatorProfileBinding((ConstraintLayout) rootView, emptyStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
