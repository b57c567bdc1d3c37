/*
 * Gives typed access to four children of a ConstraintLayout-rooted layout: a RelativeLayout, an
 * MPAndroidChart LineChart and two AppCompatTextViews. The bind method searches the supplied root
 * for each id in turn. It constructs the holder only when every lookup returns a view. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.quadator.compete.api.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.quadator.compete.api.R;

public final class ProfileCombatRatingLayoutBinding implements ViewBinding {
  /**
   * This is the same object as the View given to bind, kept with its ConstraintLayout type for
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headingContainer;

  @NonNull
  public final LineChart profileCombatChart;

  @NonNull
  public final AppCompatTextView profileCombatEmpty;

  @NonNull
  public final AppCompatTextView profileCombatTitle;

  /**
   * Reachable only from bind, which never passes null for any argument.
   */
  private ProfileCombatRatingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headingContainer, @NonNull LineChart profileCombatChart,
      @NonNull AppCompatTextView profileCombatEmpty, @NonNull AppCompatTextView profileCombatTitle) {
    this.rootView = rootView;
    this.headingContainer = headingContainer;
    this.profileCombatChart = profileCombatChart;
    this.profileCombatEmpty = profileCombatEmpty;
    this.profileCombatTitle = profileCombatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run heading_container, profile_combat_chart, profile_combat_empty,
   * profile_combat_title. The reported id is the earliest one in that order that is not found.
   */
  @NonNull
  public static ProfileCombatRatingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving the block early means some lookup returned null. Normal completion never reaches the
    // code after it, because the block ends in a return.
    missingId: {
      id = R.id.heading_container;
      RelativeLayout headingContainer = ViewBindings.findChildViewById(rootView, id);
      if (headingContainer == null) {
        break missingId;
      }

      id = R.id.profile_combat_chart;
      LineChart profileCombatChart = ViewBindings.findChildViewById(rootView, id);
      if (profileCombatChart == null) {
        break missingId;
      }

      id = R.id.profile_combat_empty;
      AppCompatTextView profileCombatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profileCombatEmpty == null) {
        break missingId;
      }

      id = R.id.profile_combat_title;
      AppCompatTextView profileCombatTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCombatTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found. A root of another type
      // fails with ClassCastException instead.
      return new ProfileCombatRatingLayoutBinding((ConstraintLayout) rootView, headingContainer,
          profileCombatChart, profileCombatEmpty, profileCombatTitle);
    }
    // The name comes from the root's Resources, so it reads as "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
