/*
 * Wraps the fragment_gtp_test_series_list layout, exposing its Epoxy recycler view, UnHeaderLayout
 * header and UnEmptyStateView no-result view as final fields. inflate creates the view tree and
 * delegates to bind; bind checks the three ids in a fixed order and builds the holder only after
 * all are found, otherwise it throws.
 */
package com.quadator.testfeature.databinding;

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
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.testfeature.R;

public final class FragmentGtpTestSeriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEmptyStateView noResultView;

  private FragmentGtpTestSeriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull UnHeaderLayout header,
      @NonNull UnEmptyStateView noResultView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.header = header;
    this.noResultView = noResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGtpTestSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself; when attachToParent is
    // true that root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gtp_test_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGtpTestSeriesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler, header, then no-result view; each failure breaks out with id still set
    // to that lookup, so with recycler and header present but no_result_view absent the message
    // names R.id.no_result_view.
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

      id = R.id.no_result_view;
      UnEmptyStateView noResultView = ViewBindings.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a layout whose root is another type fails
      // here with ClassCastException.
      return new FragmentGtpTestSeriesListBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          header, noResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
