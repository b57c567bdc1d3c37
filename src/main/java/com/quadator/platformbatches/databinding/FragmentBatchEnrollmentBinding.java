/*
 * Binds the batch enrollment fragment layout: a ConstraintLayout root with an empty-state view, a
 * divider, an Epoxy recycler view and a collapsible header layout. inflate() creates the view tree
 * and hands it to bind(). bind() finds all four children by id and throws, naming the first one
 * that is missing.
 */
package com.quadator.platformbatches.databinding;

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
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.platformbatches.R;

public final class FragmentBatchEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerEmpty;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  private FragmentBatchEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerEmpty, @NonNull UnEmptyStateView emptyStateView,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull UnCollapsableHeaderLayout rootUn) {
    this.rootView = rootView;
    this.dividerEmpty = dividerEmpty;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.rootUn = rootUn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Passing false to the inflater first still lets a non-null parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_batch_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchEnrollmentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Lookups stop at the first null. If recycler_view and rootUn are both absent, only
    // recycler_view is reported because it is checked first.
    missingId: {
      id = R.id.dividerEmpty;
      View dividerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmpty == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootUn;
      UnCollapsableHeaderLayout rootUn = ViewBindings.findChildViewById(rootView, id);
      if (rootUn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found. A root of
      // another type then throws ClassCastException rather than the missing-view exception.
      return new FragmentBatchEnrollmentBinding((ConstraintLayout) rootView, dividerEmpty,
          emptyStateView, recyclerView, rootUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
