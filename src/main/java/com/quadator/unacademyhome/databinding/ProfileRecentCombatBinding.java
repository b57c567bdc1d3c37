/*
 * Holds direct references to the children of a profile_recent_combat layout: date, name, header,
 * rating and score text views, plus a divider typed as a plain View. inflate builds the tree from
 * the layout resource and passes it to bind. bind can also be called on an existing tree, such as
 * a recycled list row. Each lookup runs once at bind time, so later reads of the fields cost
 * nothing, and the root must be a LinearLayout for the final cast to succeed.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileRecentCombatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView profileRecentCombatDate;

  /**
   * Typed as View, so the layout may put any view class under this id and bind still accepts it.
   */
  @NonNull
  public final View profileRecentCombatDivider;

  @NonNull
  public final AppCompatTextView profileRecentCombatHeader;

  @NonNull
  public final AppCompatTextView profileRecentCombatName;

  @NonNull
  public final AppCompatTextView profileRecentCombatRating;

  @NonNull
  public final AppCompatTextView profileRecentCombatScore;

  private ProfileRecentCombatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView profileRecentCombatDate,
      @NonNull View profileRecentCombatDivider,
      @NonNull AppCompatTextView profileRecentCombatHeader,
      @NonNull AppCompatTextView profileRecentCombatName,
      @NonNull AppCompatTextView profileRecentCombatRating,
      @NonNull AppCompatTextView profileRecentCombatScore) {
    this.rootView = rootView;
    this.profileRecentCombatDate = profileRecentCombatDate;
    this.profileRecentCombatDivider = profileRecentCombatDivider;
    this.profileRecentCombatHeader = profileRecentCombatHeader;
    this.profileRecentCombatName = profileRecentCombatName;
    this.profileRecentCombatRating = profileRecentCombatRating;
    this.profileRecentCombatScore = profileRecentCombatScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecentCombatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRecentCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater uses parent only for layout
    // params and the addView below does the attaching. A true flag with a null parent therefore
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.profile_recent_combat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRecentCombatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so at a break it names
      // exactly the first absent view. If date is present but divider is not, the message reports
      // profile_recent_combat_divider.
      id = R.id.profile_recent_combat_date;
      AppCompatTextView profileRecentCombatDate = rootView.findViewById(id);
      if (profileRecentCombatDate == null) {
        break missingId;
      }

      id = R.id.profile_recent_combat_divider;
      View profileRecentCombatDivider = rootView.findViewById(id);
      if (profileRecentCombatDivider == null) {
        break missingId;
      }

      id = R.id.profile_recent_combat_header;
      AppCompatTextView profileRecentCombatHeader = rootView.findViewById(id);
      if (profileRecentCombatHeader == null) {
        break missingId;
      }

      id = R.id.profile_recent_combat_name;
      AppCompatTextView profileRecentCombatName = rootView.findViewById(id);
      if (profileRecentCombatName == null) {
        break missingId;
      }

      id = R.id.profile_recent_combat_rating;
      AppCompatTextView profileRecentCombatRating = rootView.findViewById(id);
      if (profileRecentCombatRating == null) {
        break missingId;
      }

      id = R.id.profile_recent_combat_score;
      AppCompatTextView profileRecentCombatScore = rootView.findViewById(id);
      if (profileRecentCombatScore == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout passes all six lookups and
      // then fails here with ClassCastException.
      return new ProfileRecentCombatBinding((LinearLayout) rootView, profileRecentCombatDate,
          profileRecentCombatDivider, profileRecentCombatHeader, profileRecentCombatName,
          profileRecentCombatRating, profileRecentCombatScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
