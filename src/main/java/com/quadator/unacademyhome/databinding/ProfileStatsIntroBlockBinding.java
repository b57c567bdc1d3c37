/*
 * Binds a profile_stats_intro_block tree. The children with ids daily_tasks, leaderboard and
 * performance are each wrapped in their own ProfileStatsCardItemBinding, and stats_card_view is
 * kept as a LinearLayout. bind checks each child in order, and as soon as one is found it passes
 * it to ProfileStatsCardItemBinding.bind before the next lookup. Nested binding of earlier cards
 * therefore runs even if a later id turns out to be missing. inflate only builds the tree and
 * leaves everything else to bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileStatsIntroBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found by R.id.daily_tasks.
   */
  @NonNull
  public final ProfileStatsCardItemBinding dailyTasks;

  @NonNull
  public final ProfileStatsCardItemBinding leaderboard;

  @NonNull
  public final ProfileStatsCardItemBinding performance;

  @NonNull
  public final LinearLayout statsCardView;

  private ProfileStatsIntroBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileStatsCardItemBinding dailyTasks,
      @NonNull ProfileStatsCardItemBinding leaderboard,
      @NonNull ProfileStatsCardItemBinding performance, @NonNull LinearLayout statsCardView) {
    this.rootView = rootView;
    this.dailyTasks = dailyTasks;
    this.leaderboard = leaderboard;
    this.performance = performance;
    this.statsCardView = statsCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStatsIntroBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileStatsIntroBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_stats_intro_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatsIntroBlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.daily_tasks;
      View dailyTasks = rootView.findViewById(id);
      if (dailyTasks == null) {
        break missingId;
      }
      // Runs before the leaderboard lookup, so any exception from the nested bind surfaces ahead
      // of this method's own missing-view error for later ids.
      ProfileStatsCardItemBinding binding_dailyTasks = ProfileStatsCardItemBinding.bind(dailyTasks);

      id = R.id.leaderboard;
      View leaderboard = rootView.findViewById(id);
      if (leaderboard == null) {
        break missingId;
      }
      ProfileStatsCardItemBinding binding_leaderboard = ProfileStatsCardItemBinding.bind(leaderboard);

      id = R.id.performance;
      View performance = rootView.findViewById(id);
      if (performance == null) {
        break missingId;
      }
      ProfileStatsCardItemBinding binding_performance = ProfileStatsCardItemBinding.bind(performance);

      id = R.id.stats_card_view;
      LinearLayout statsCardView = rootView.findViewById(id);
      if (statsCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this unchecked cast throws ClassCastException after
      // all four lookups have succeeded.
      return new ProfileStatsIntroBlockBinding((LinearLayout) rootView,

              binding_dailyTasks, binding_leaderboard, binding_performance,

              statsCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
