/*
 * Binds a daily-standing prize layout whose root must be a ConstraintLayout, with six required
 * children: a badge view, a sub-text, the empty-leaderboard container, icon and title, and a user
 * container. There is no inflate here, so callers pass an already inflated view to bind. bind
 * finds each child in order and fails on the first missing one, and only then casts the root, so
 * getRoot returns the root typed as a ConstraintLayout.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.prize.CompetePrizeBadgeView;

public final class LayoutCompetePrizeDailyStandingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return it without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompetePrizeBadgeView badgeView;

  @NonNull
  public final AppCompatTextView competeNowSubText;

  @NonNull
  public final LinearLayoutCompat noLeaderboardContainer;

  @NonNull
  public final AppCompatImageView noLeaderboardIcon;

  @NonNull
  public final AppCompatTextView noLeaderboardTitle;

  @NonNull
  public final LinearLayoutCompat userContainer;

  private LayoutCompetePrizeDailyStandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompetePrizeBadgeView badgeView, @NonNull AppCompatTextView competeNowSubText,
      @NonNull LinearLayoutCompat noLeaderboardContainer,
      @NonNull AppCompatImageView noLeaderboardIcon,
      @NonNull AppCompatTextView noLeaderboardTitle, @NonNull LinearLayoutCompat userContainer) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.competeNowSubText = competeNowSubText;
    this.noLeaderboardContainer = noLeaderboardContainer;
    this.noLeaderboardIcon = noLeaderboardIcon;
    this.noLeaderboardTitle = noLeaderboardTitle;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetePrizeDailyStandingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before looking it up, so after a break id names the child that was not
    // found and the remaining lookups are skipped.
    missingId: {
      id = R.id.badge_view;
      CompetePrizeBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.compete_now_sub_text;
      AppCompatTextView competeNowSubText = ViewBindings.findChildViewById(rootView, id);
      if (competeNowSubText == null) {
        break missingId;
      }

      id = R.id.no_leaderboard_container;
      // A view with this id that is not a LinearLayoutCompat fails on assignment with
      // ClassCastException, not with the missing-view NPE.
      LinearLayoutCompat noLeaderboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLeaderboardContainer == null) {
        break missingId;
      }

      id = R.id.no_leaderboard_icon;
      AppCompatImageView noLeaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (noLeaderboardIcon == null) {
        break missingId;
      }

      id = R.id.no_leaderboard_title;
      AppCompatTextView noLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (noLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayoutCompat userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups succeed, so a missing child is reported as
      // an NPE even if the root is not a ConstraintLayout; a wrong root type fails here with
      // ClassCastException.
      return new LayoutCompetePrizeDailyStandingBinding((ConstraintLayout) rootView, badgeView,
          competeNowSubText, noLeaderboardContainer, noLeaderboardIcon, noLeaderboardTitle,
          userContainer);
    }
    // Example: if badge_view and compete_now_sub_text resolve but no_leaderboard_container does
    // not, the message ends with "id/no_leaderboard_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
