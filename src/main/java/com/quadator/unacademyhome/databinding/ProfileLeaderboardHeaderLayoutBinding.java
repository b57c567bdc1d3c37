/*
 * Binds the profile_leaderboard_header_layout resource, a ConstraintLayout root with a divider
 * View and two AppCompatTextView children, to typed references. inflate creates the tree and
 * optionally adds it to a parent. bind then resolves the divider, subtitle and title in that order
 * before building the binding.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileLeaderboardHeaderLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, the one accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View profileLeaderboardHeaderDivider;

  @NonNull
  public final AppCompatTextView profileLeaderboardHeaderSubtitle;

  @NonNull
  public final AppCompatTextView profileLeaderboardHeaderTitle;

  private ProfileLeaderboardHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View profileLeaderboardHeaderDivider,
      @NonNull AppCompatTextView profileLeaderboardHeaderSubtitle,
      @NonNull AppCompatTextView profileLeaderboardHeaderTitle) {
    this.rootView = rootView;
    this.profileLeaderboardHeaderDivider = profileLeaderboardHeaderDivider;
    this.profileLeaderboardHeaderSubtitle = profileLeaderboardHeaderSubtitle;
    this.profileLeaderboardHeaderTitle = profileLeaderboardHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLeaderboardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLeaderboardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_leaderboard_header_layout, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a caller passing true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLeaderboardHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_leaderboard_header_divider;
      // findViewById searches rootView and its descendants and returns a view with this ID, or
      // null if there is none.
      View profileLeaderboardHeaderDivider = rootView.findViewById(id);
      if (profileLeaderboardHeaderDivider == null) {
        break missingId;
      }

      id = R.id.profile_leaderboard_header_subtitle;
      AppCompatTextView profileLeaderboardHeaderSubtitle = rootView.findViewById(id);
      if (profileLeaderboardHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_leaderboard_header_title;
      AppCompatTextView profileLeaderboardHeaderTitle = rootView.findViewById(id);
      if (profileLeaderboardHeaderTitle == null) {
        break missingId;
      }

      return new ProfileLeaderboardHeaderLayoutBinding((ConstraintLayout) rootView,
          profileLeaderboardHeaderDivider, profileLeaderboardHeaderSubtitle,
          profileLeaderboardHeaderTitle);
    }
    // The thrown type is NullPointerException even though nothing was dereferenced; the message
    // carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
