/*
 * Wraps the leaderboard_carousel_rv layout: a ConstraintLayout root holding a count text, a
 * heading LinearLayout and an AutoScrollableRecyclerView. inflate creates the tree and calls bind.
 * bind looks up the three children by id, in order, and stores them.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;
import com.quadator.referral.epoxy.customRv.AutoScrollableRecyclerView;

public final class LeaderboardCarouselRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final AutoScrollableRecyclerView rvList;

  private LeaderboardCarouselRvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout heading, @NonNull AutoScrollableRecyclerView rvList) {
    this.rootView = rootView;
    this.count = count;
    this.heading = heading;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardCarouselRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own ConstraintLayout
    // root. If parent is given, it is used only to build layout parameters until addView runs.
    View root = inflater.inflate(R.layout.leaderboard_carousel_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardCarouselRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is count, heading, then rv_list. The exception names the first of these
      // that is absent.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The list is found with the generic findChildViewById and typed by assignment, so a view
      // with this id that is not an AutoScrollableRecyclerView fails at runtime rather than
      // returning null.
      AutoScrollableRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The holder is created only after all three children were found.
      return new LeaderboardCarouselRvBinding((ConstraintLayout) rootView, count, heading, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
