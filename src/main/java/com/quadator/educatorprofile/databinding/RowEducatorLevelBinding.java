/*
 * Binds one educator level row: an icon and two text views under a ConstraintLayout root. Only
 * bind is provided, so it takes a view that is already inflated. It checks the three ids in order
 * and builds the binding when all are found. Otherwise it throws with the name of the first
 * missing id.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.educatorprofile.R;

public final class RowEducatorLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView tvLevelDescription;

  @NonNull
  public final AppCompatTextView tvLevelTitle;

  private RowEducatorLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView levelIcon,
      @NonNull AppCompatTextView tvLevelDescription,
      @NonNull AppCompatTextView tvLevelTitle) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.tvLevelDescription = tvLevelDescription;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducatorLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Ids are checked in the order level_icon, tv_level_description, tv_level_title. If only
    // tv_level_title is missing, the first two assignments succeed and id still holds
    // tv_level_title when the block exits, so that name is reported.
    missingId: {
      id = R.id.level_icon;
      // The lookup result is cast to AppCompatImageView by the assignment. A view with this id of
      // an unrelated class throws ClassCastException instead of the missing-view error.
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tv_level_description;
      AppCompatTextView tvLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      AppCompatTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new RowEducatorLevelBinding((ConstraintLayout) rootView, levelIcon, tvLevelDescription,
          tvLevelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
