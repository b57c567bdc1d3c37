/*
 * Binds the fragment_enrollment_batch layout to a holder with a ConstraintLayout root, an
 * UnEmptyStateView and an UnEpoxyRecyclerView. inflate builds the tree, attaches it only when
 * asked, and hands the root to bind. bind looks up each required child in turn and either returns
 * the holder or throws with the resource name of the first view it could not find.
 */
package com.quadator.enrollments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.enrollments.R;

public final class FragmentEnrollmentBatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateViewBatch;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  private FragmentEnrollmentBatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateViewBatch, @NonNull UnEpoxyRecyclerView epoxyView) {
    this.rootView = rootView;
    this.emptyStateViewBatch = emptyStateViewBatch;
    this.epoxyView = epoxyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_enrollment_batch, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentBatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // emptyStateViewBatch is checked before epoxy_view; for example, if only epoxy_view is absent,
    // id already holds R.id.epoxy_view when the block breaks, so the message ends with that view's
    // resource name.
    missingId: {
      id = R.id.emptyStateViewBatch;
      UnEmptyStateView emptyStateViewBatch = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewBatch == null) {
        break missingId;
      }

      id = R.id.epoxy_view;
      UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentEnrollmentBatchBinding((ConstraintLayout) rootView, emptyStateViewBatch,
          epoxyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
