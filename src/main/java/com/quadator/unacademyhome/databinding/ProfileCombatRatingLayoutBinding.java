/*
 * Holds typed references to the views of the profile_combat_rating_layout resource: a
 * ConstraintLayout root with a LineChart and three AppCompatTextView children. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each child by ID and fails fast if any is absent.
 * The private constructor is reached only from bind, so every instance has all four child
 * references set, and they never change afterwards.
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

import com.github.mikephil.charting.charts.LineChart;
import com.quadator.unacademyhome.R;

public final class ProfileCombatRatingLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout the
   * bound layout is expected to have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart profileCombatChart;

  @NonNull
  public final AppCompatTextView profileCombatEmpty;

  @NonNull
  public final AppCompatTextView profileCombatRating;

  @NonNull
  public final AppCompatTextView profileCombatTitle;

  private ProfileCombatRatingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart profileCombatChart, @NonNull AppCompatTextView profileCombatEmpty,
      @NonNull AppCompatTextView profileCombatRating,
      @NonNull AppCompatTextView profileCombatTitle) {
    this.rootView = rootView;
    this.profileCombatChart = profileCombatChart;
    this.profileCombatEmpty = profileCombatEmpty;
    this.profileCombatRating = profileCombatRating;
    this.profileCombatTitle = profileCombatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCombatRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCombatRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.profile_combat_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCombatRatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first child that findViewById could not find. For example, if
    // profile_combat_chart is found but profile_combat_empty is not, the message names
    // profile_combat_empty and the last two lookups are skipped.
    missingId: {
      id = R.id.profile_combat_chart;
      LineChart profileCombatChart = rootView.findViewById(id);
      if (profileCombatChart == null) {
        break missingId;
      }

      id = R.id.profile_combat_empty;
      AppCompatTextView profileCombatEmpty = rootView.findViewById(id);
      if (profileCombatEmpty == null) {
        break missingId;
      }

      id = R.id.profile_combat_rating;
      AppCompatTextView profileCombatRating = rootView.findViewById(id);
      if (profileCombatRating == null) {
        break missingId;
      }

      id = R.id.profile_combat_title;
      AppCompatTextView profileCombatTitle = rootView.findViewById(id);
      if (profileCombatTitle == null) {
        break missingId;
      }

      return new ProfileCombatRatingLayoutBinding((ConstraintLayout) rootView, profileCombatChart,
          profileCombatEmpty, profileCombatRating, profileCombatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
