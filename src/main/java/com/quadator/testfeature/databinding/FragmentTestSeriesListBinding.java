/*
 * Binds the recycler view, header, no-result empty state and filter view of the
 * fragment_test_series_list layout to typed fields. inflate produces the tree and hands it to
 * bind, which checks the four ids in order. bind builds the holder only when all four are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.quadator.testfeature.databinding;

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
import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.testfeature.R;

public final class FragmentTestSeriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEmptyStateView noResultView;

  @NonNull
  public final UnFilterView rootFilter;

  private FragmentTestSeriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull UnHeaderLayout header,
      @NonNull UnEmptyStateView noResultView, @NonNull UnFilterView rootFilter) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.header = header;
    this.noResultView = noResultView;
    this.rootFilter = rootFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches, so the addView below is the only place the root joins parent, and
   * only when attachToParent is true.
   */
  @NonNull
  public static FragmentTestSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.epoxyRecyclerView;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The field is called noResultView, but the id looked up is no_result_view. The layout must
      // keep that id, or binding fails here.
      id = R.id.no_result_view;
      UnEmptyStateView noResultView = ViewBindings.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rootFilter;
      UnFilterView rootFilter = ViewBindings.findChildViewById(rootView, id);
      if (rootFilter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and getRoot hands back this same object.
      return new FragmentTestSeriesListBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          header, noResultView, rootFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
