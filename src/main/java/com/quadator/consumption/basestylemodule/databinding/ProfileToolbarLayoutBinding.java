/*
 * Gives typed access to the profile_toolbar_layout views: a chevron and goal image, goal name and
 * date text views, an UnButton, a nested ConstraintLayout and the root itself. inflate creates the
 * tree and passes its root to bind, which checks six children in a fixed order and throws on the
 * first one absent. The container field is not looked up by ID. bind takes it from the root, so
 * container and getRoot() refer to the same object.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

public final class ProfileToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronImage;

  /**
   * Same view as rootView, so changing its properties changes the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView profileToolbarGoalEpiryDate;

  @NonNull
  public final AppCompatImageView profileToolbarGoalImage;

  @NonNull
  public final UnButton profileToolbarGoalManage;

  @NonNull
  public final AppCompatTextView profileToolbarGoalName;

  @NonNull
  public final ConstraintLayout profileToolbarGoalNameContainer;

  private ProfileToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView profileToolbarGoalEpiryDate,
      @NonNull AppCompatImageView profileToolbarGoalImage,
      @NonNull UnButton profileToolbarGoalManage, @NonNull AppCompatTextView profileToolbarGoalName,
      @NonNull ConstraintLayout profileToolbarGoalNameContainer) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.container = container;
    this.profileToolbarGoalEpiryDate = profileToolbarGoalEpiryDate;
    this.profileToolbarGoalImage = profileToolbarGoalImage;
    this.profileToolbarGoalManage = profileToolbarGoalManage;
    this.profileToolbarGoalName = profileToolbarGoalName;
    this.profileToolbarGoalNameContainer = profileToolbarGoalNameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. false defers attaching to the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ID of each lookup is stored in id before it runs, so breaking out leaves the failing ID
    // for the error message. If chevron_image is found but profile_toolbar_goal_epiryDate is not,
    // the message names that epiryDate resource and the four later lookups are skipped.
    missingId: {
      id = R.id.chevron_image;
      AppCompatImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      // The root cast sits between two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException once chevron_image is found, before any later child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.profile_toolbar_goal_epiryDate;
      AppCompatTextView profileToolbarGoalEpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarGoalEpiryDate == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_image;
      AppCompatImageView profileToolbarGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarGoalImage == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_manage;
      UnButton profileToolbarGoalManage = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarGoalManage == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_name;
      AppCompatTextView profileToolbarGoalName = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarGoalName == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_name_container;
      // This lookup searches below the root, so the nested ConstraintLayout must be a descendant
      // and cannot be the root itself.
      ConstraintLayout profileToolbarGoalNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarGoalNameContainer == null) {
        break missingId;
      }

      return new ProfileToolbarLayoutBinding((ConstraintLayout) rootView, chevronImage, container,
          profileToolbarGoalEpiryDate, profileToolbarGoalImage, profileToolbarGoalManage,
          profileToolbarGoalName, profileToolbarGoalNameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
