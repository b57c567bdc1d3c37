/*
 * Binds the leaderboard bottom sheet, a ConstraintLayout holding a recycler list and a top
 * indicator view. inflate builds the tree, adds it to parent only when requested, and passes the
 * inflated root to bind. bind looks up both children and throws with the resource name of the
 * first one it cannot find, so a returned binding always has both fields set.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.R;

/**
 * A view binding class for the view <b>leaderboard_bottom_sheet.xml</b>.
 */
public final class LeaderboardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final View topIndicator;

  private LeaderboardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching applies parent's layout params to the new root; parent
    // may be null only when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.leaderboard_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.epoxyRecyclerView;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a view tree with another root type throws
      // ClassCastException even after both lookups succeed.
      return new LeaderboardBottomSheetBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
