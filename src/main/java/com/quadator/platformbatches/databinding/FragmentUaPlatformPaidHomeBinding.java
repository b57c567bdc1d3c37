/*
 * Holds a ConstraintLayout-rooted screen with a batch list recycler view, a nested goal header and
 * a horizontal loader. inflate builds the tree without attaching and then calls bind. bind
 * resolves the children one by one, binds the header through PlatformGoalHeaderBinding, and
 * constructs the holder only after all three are found.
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
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.platformbatches.R;

public final class FragmentUaPlatformPaidHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyBatchesList;

  @NonNull
  public final PlatformGoalHeaderBinding header;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  private FragmentUaPlatformPaidHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyBatchesList, @NonNull PlatformGoalHeaderBinding header,
      @NonNull UnHorizontalLoader progressBarContainer) {
    this.rootView = rootView;
    this.epoxyBatchesList = epoxyBatchesList;
    this.header = header;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUaPlatformPaidHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens through parent.addView below rather than here, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_ua_platform_paid_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUaPlatformPaidHomeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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
      // The header is fully bound before the loader is looked up. A header missing its goal_header
      // or trophy child is therefore reported by the nested bind even when progress_bar_container
      // is also absent. Only when the header binds cleanly can a missing loader reach the report
      // below.
      PlatformGoalHeaderBinding binding_header = PlatformGoalHeaderBinding.bind(header);

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      return new FragmentUaPlatformPaidHomeBinding((ConstraintLayout) rootView, epoxyBatchesList,
          binding_header, progressBarContainer);
    }
    // getResourceName turns the failing numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
