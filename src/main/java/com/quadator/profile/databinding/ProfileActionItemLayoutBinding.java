/*
 * Wraps one action-item view tree and gives typed, non-null access to its tag, logo and title
 * children, plus the root container. bind looks up each child by id in a fixed order. It builds
 * the instance only once every child is found, and otherwise throws a NullPointerException naming
 * the first absent id. The root view itself is exposed twice, as getRoot and as
 * profileActionContainer.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView;
import com.quadator.profile.R;

public final class ProfileActionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnNotificationTagView notificationTag;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout profileActionContainer;

  @NonNull
  public final AppCompatImageView profileActionLogo;

  @NonNull
  public final AppCompatTextView profileActionTitle;

  private ProfileActionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnNotificationTagView notificationTag,
      @NonNull ConstraintLayout profileActionContainer,
      @NonNull AppCompatImageView profileActionLogo, @NonNull AppCompatTextView profileActionTitle) {
    this.rootView = rootView;
    this.notificationTag = notificationTag;
    this.profileActionContainer = profileActionContainer;
    this.profileActionLogo = profileActionLogo;
    this.profileActionTitle = profileActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActionItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups run in declared order, and a break skips the constructor and lands on the throw
    // below, so no binding is ever built from a partial tree.
    missingId: {
      id = R.id.notification_tag;
      UnNotificationTagView notificationTag = ViewBindings.findChildViewById(rootView, id);
      if (notificationTag == null) {
        break missingId;
      }

      // The cast comes after the tag lookup, so a root that lacks the tag fails with the
      // NullPointerException before a root that is not a ConstraintLayout could fail here with
      // ClassCastException.
      ConstraintLayout profileActionContainer = (ConstraintLayout) rootView;

      id = R.id.profile_action_logo;
      AppCompatImageView profileActionLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileActionLogo == null) {
        break missingId;
      }

      id = R.id.profile_action_title;
      AppCompatTextView profileActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileActionTitle == null) {
        break missingId;
      }

      return new ProfileActionItemLayoutBinding((ConstraintLayout) rootView, notificationTag,
          profileActionContainer, profileActionLogo, profileActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
