/*
 * Binds the profile_acheivements_detail_header layout, whose root is a RelativeLayout, to two
 * typed text-view fields. inflate produces the layout and calls bind. bind checks both IDs in
 * order and throws a NullPointerException naming whichever is missing first.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileAcheivementsDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView profileAchievementHeader;

  @NonNull
  public final AppCompatTextView profileAchievementUnlocked;

  private ProfileAcheivementsDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView profileAchievementHeader,
      @NonNull AppCompatTextView profileAchievementUnlocked) {
    this.rootView = rootView;
    this.profileAchievementHeader = profileAchievementHeader;
    this.profileAchievementUnlocked = profileAchievementUnlocked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAcheivementsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAcheivementsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens below when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_acheivements_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAcheivementsDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With two lookups, a break leaves id as the header ID if the header is absent, otherwise as
    // the unlocked ID.
    missingId: {
      id = R.id.profile_achievement_header;
      AppCompatTextView profileAchievementHeader = (AppCompatTextView) rootView.findViewById(id);
      if (profileAchievementHeader == null) {
        break missingId;
      }

      id = R.id.profile_achievement_unlocked;
      AppCompatTextView profileAchievementUnlocked = (AppCompatTextView) rootView.findViewById(id);
      if (profileAchievementUnlocked == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new ProfileAcheivementsDetailHeaderBinding((RelativeLayout) rootView,
          profileAchievementHeader, profileAchievementUnlocked);
    }
    // Both failure paths reach this line with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
