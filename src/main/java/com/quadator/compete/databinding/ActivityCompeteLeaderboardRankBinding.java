package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.compete.R;

/**
 * Holds the root of the activity_compete_leaderboard_rank layout, a FrameLayout around the leaderboard fragment container. The activity looks the child
 * up by id itself, so the binding keeps no other view.
 */
public final class ActivityCompeteLeaderboardRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCompeteLeaderboardRankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompeteLeaderboardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompeteLeaderboardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compete_leaderboard_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompeteLeaderboardRankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityCompeteLeaderboardRankBinding((FrameLayout) rootView);
  }
}
