/*
 * Holds a ConstraintLayout-rooted screen with a divider, a recycler view for a batch list and a
 * header. The header is itself bound as a nested goal-header holder. bind checks each child in
 * order, and for the header it delegates to PlatformGoalHeaderBinding.bind so the nested holder's
 * fields are resolved too. inflate only builds the tree and calls bind.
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
import com.quadator.platformbatches.R;

public final class FragmentGroupBatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final UnEpoxyRecyclerView epoxyBatchesList;

  @NonNull
  public final PlatformGoalHeaderBinding header;

  private FragmentGroupBatchesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull UnEpoxyRecyclerView epoxyBatchesList, @NonNull PlatformGoalHeaderBinding header) {
    this.rootView = rootView;
    this.divider = divider;
    this.epoxyBatchesList = epoxyBatchesList;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBatchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_batches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBatchesBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is typed as plain View, so a view of any class carrying this ID passes the
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy_batches_list;
      UnEpoxyRecyclerView epoxyBatchesList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyBatchesList == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming a child inside the header,
      // such as trophy. It throws a ClassCastException if the header view is not a
      // ConstraintLayout. Neither goes through the missing-ID report below.
      PlatformGoalHeaderBinding binding_header = PlatformGoalHeaderBinding.bind(header);

      return new FragmentGroupBatchesBinding((ConstraintLayout) rootView, divider,
          epoxyBatchesList, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
