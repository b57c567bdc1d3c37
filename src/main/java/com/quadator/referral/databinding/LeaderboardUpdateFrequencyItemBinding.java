/*
 * Inflates or wraps the leaderboard_update_frequency_item layout. Both inflate overloads end in
 * bind, which casts the root to TextView and stores it for getRoot.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quadator.referral.R;

/**
 * Exposes no child fields; the layout is a single TextView (the leaderboard's update-frequency
 * note) reached through getRoot.
 */
public final class LeaderboardUpdateFrequencyItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LeaderboardUpdateFrequencyItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardUpdateFrequencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardUpdateFrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so inflate returns the root itself and not the
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.leaderboard_update_frequency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardUpdateFrequencyItemBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time for Java callers, so this check throws an NPE
    // whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not a TextView, for example a view
    // from another layout.
    return new LeaderboardUpdateFrequencyItemBinding((TextView) rootView);
  }
}
