/*
 * Binds the prize badge layout's icon, name text and container to typed fields. inflate attaches
 * the layout into the given parent and binds from it, and bind requires all three children,
 * throwing an NPE for the first one absent.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompetePrizeBadgeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView badgeName;

  /**
   * This is found as a descendant of rootView, so it is a separate view from the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private LayoutCompetePrizeBadgeViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatTextView badgeName,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeName = badgeName;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetePrizeBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, because @NonNull alone does not prevent a null parent at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, which is why the next line binds parent rather than the inflate
    // result.
    inflater.inflate(R.layout.layout_compete_prize_badge_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompetePrizeBadgeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing child.
    missingId: {
      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_name;
      AppCompatTextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new LayoutCompetePrizeBadgeViewBinding(rootView, badgeIcon, badgeName, rootContainer);
    }
    // Example: with badge_icon present but badge_name absent, the lookup of root_container never
    // runs and the message ends with "id/badge_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
