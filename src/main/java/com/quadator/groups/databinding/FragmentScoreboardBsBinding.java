/*
 * Binds the fragment_scoreboard_bs layout, whose root is an UnBottomSheetLayout, to its single
 * required child, an Epoxy recycler. inflate builds the tree and calls bind. bind returns the
 * binding, or throws a NullPointerException naming rv_scoreboard when that child is absent.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.groups.R;

public final class FragmentScoreboardBsBinding implements ViewBinding {
  /**
   * Held as UnBottomSheetLayout, so getRoot returns that type instead of a generic View.
   */
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView rvScoreboard;

  private FragmentScoreboardBsBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView rvScoreboard) {
    this.rootView = rootView;
    this.rvScoreboard = rvScoreboard;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreboardBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only after inflation with attach off; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scoreboard_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreboardBsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.rv_scoreboard;
      UnEpoxyRecyclerView rvScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreboard == null) {
        break missingId;
      }

      // The root passed in must be an UnBottomSheetLayout; any other type throws
      // ClassCastException.
      return new FragmentScoreboardBsBinding((UnBottomSheetLayout) rootView, rvScoreboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
