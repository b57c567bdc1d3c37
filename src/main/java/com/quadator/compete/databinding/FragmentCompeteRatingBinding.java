/*
 * Binds the rating screen layout, whose root is a collapsible header layout, to a holder that
 * exposes that root and one recycler list found by id. inflate builds the tree and hands it to
 * bind. bind either returns the holder or throws an exception that names the missing id.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.compete.R;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentCompeteRatingBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentCompeteRatingBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added only by the explicit addView below; an
    // attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compete_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteRatingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label still sends a null result to the shared throw, which then
    // reports recycler_view as the missing id.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a UnCollapsableHeaderLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCompeteRatingBinding((UnCollapsableHeaderLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
