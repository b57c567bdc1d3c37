/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes three required children:
 * an empty-state view, a recycler view and a header. inflate builds the view tree and hands it to
 * bind. bind looks up each child and fails on the first absent one, and only then constructs the
 * holder, so every public field is non-null once an instance exists.
 */
package com.quadator.platformbatches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.platformbatches.R;

public final class FragmentBatchGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView epoxy;

  @NonNull
  public final UnHeaderLayout header;

  private FragmentBatchGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnEpoxyRecyclerView epoxy,
      @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.epoxy = epoxy;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchGroupListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done
    // separately below, so parent may be null when attachToParent is false but must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.fragment_batch_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchGroupListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this block with id still holding the ID just tried. For example,
    // if both epoxy and header are absent, epoxy is the name reported.
    missingId: {
      id = R.id.emptyStateView;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.epoxy;
      UnEpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout, which
      // bypasses the missing-ID report.
      return new FragmentBatchGroupListBinding((ConstraintLayout) rootView, emptyStateView, epoxy,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
