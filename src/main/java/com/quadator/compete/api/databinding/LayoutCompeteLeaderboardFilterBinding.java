/*
 * Wraps the leaderboard filter layout, exposing its single UnFilterView child as a typed field.
 * inflate attaches the layout to a given parent and binds against that parent, so getRoot returns
 * the parent; bind may also be used on an existing view.
 */
package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;
import com.quadator.designsystem.platform.widget.section.UnFilterView;

public final class LayoutCompeteLeaderboardFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnFilterView leaderBoardFilters;

  private LayoutCompeteLeaderboardFilterBinding(@NonNull View rootView,
      @NonNull UnFilterView leaderBoardFilters) {
    this.rootView = rootView;
    this.leaderBoardFilters = leaderBoardFilters;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since @NonNull does not prevent a null parent from being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_leaderboard_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteLeaderboardFilterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means R.id.leaderBoardFilters was not found among
    // the root's views.
    missingId: {
      id = R.id.leaderBoardFilters;
      UnFilterView leaderBoardFilters = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardFilters == null) {
        break missingId;
      }

      return new LayoutCompeteLeaderboardFilterBinding(rootView, leaderBoardFilters);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
