/*
 * Gives typed access to the continue-watching see-all layout, whose header layout root holds an
 * Epoxy recycler and an empty-state view. The only inflate overload inflates without attaching,
 * optionally adds the view to the parent, and passes it to bind. bind looks up the children by ID
 * in a fixed order and stops at the first missing one, reporting it by resource name.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.discover.R;

public final class FragmentContinueWatchingSeeAllBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView continueWatchingRecycler;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnHeaderLayout header;

  private FragmentContinueWatchingSeeAllBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView continueWatchingRecycler,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.continueWatchingRecycler = continueWatchingRecycler;
    this.emptyStateView = emptyStateView;
    this.header = header;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueWatchingSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_continue_watching_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueWatchingSeeAllBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continueWatchingRecycler;
      // findChildViewById searches below the root, so the recycler may sit at any depth inside the
      // header, not only as a direct child.
      UnEpoxyRecyclerView continueWatchingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingRecycler == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // The header is not looked up by ID; it is the root view itself, so the header field and
      // getRoot return the same object.
      UnHeaderLayout header = (UnHeaderLayout) rootView;

      return new FragmentContinueWatchingSeeAllBinding((UnHeaderLayout) rootView,
          continueWatchingRecycler, emptyStateView, header);
    }
    // This line is reached only through break, with id holding the lookup that failed. For
    // example, if the recycler exists but the empty state does not, id is R.id.empty_state_view
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
