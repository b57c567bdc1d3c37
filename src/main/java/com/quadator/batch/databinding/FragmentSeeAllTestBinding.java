/*
 * Wraps the fragment_see_all_test layout, whose root is an UnCollapsableHeaderLayout holding one
 * required list view. Only the three-argument inflate exists here, so callers always state a
 * parent and an attach choice. Both inflate and direct calls go through bind, which finds the list
 * or throws, naming its id.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentSeeAllTestBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  private FragmentSeeAllTestBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyView) {
    this.rootView = rootView;
    this.epoxyView = epoxyView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_see_all_test, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllTestBinding bind(@NonNull View rootView) {
    // The id is held in a variable so that the same value feeds both the lookup and the error
    // message.
    int id = R.id.epoxy_view;
    UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
    if (epoxyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be an UnCollapsableHeaderLayout, matching the
    // declared return type of getRoot.
    return new FragmentSeeAllTestBinding((UnCollapsableHeaderLayout) rootView, epoxyView);
  }
}
