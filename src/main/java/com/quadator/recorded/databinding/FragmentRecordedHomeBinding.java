/*
 * Binds the recorded home fragment layout: a ConstraintLayout root with an included toolbar, a
 * feed list and a swipe-to-refresh container. inflate builds the tree without attaching it, adds
 * it to the parent only when asked, then calls bind, which looks up each child by id in a fixed
 * order. The included toolbar is wrapped in its own binding, so callers reach toolbar views
 * through incToolbar's fields rather than through this class.
 */
package com.quadator.recorded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.recorded.R;

public final class FragmentRecordedHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewRecordedHomeToolbarBinding incToolbar;

  @NonNull
  public final UnEpoxyRecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRecordedHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewRecordedHomeToolbarBinding incToolbar, @NonNull UnEpoxyRecyclerView rvFeed,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.rvFeed = rvFeed;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recorded_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordedHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so any exception it throws leaves
      // this method before rv_feed and swipe_refresh are checked.
      ViewRecordedHomeToolbarBinding binding_incToolbar = ViewRecordedHomeToolbarBinding.bind(incToolbar);

      id = R.id.rv_feed;
      UnEpoxyRecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentRecordedHomeBinding((ConstraintLayout) rootView, binding_incToolbar, rvFeed,
          swipeRefresh);
    }
    // Example: if inc_toolbar and rv_feed exist but swipe_refresh does not, id still holds
    // R.id.swipe_refresh here, and getResourceName turns it into the package:type/name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
