/*
 * Gives the profile_toolbar_layout a holder whose fields are its goal-related child views, so code
 * that fills in or listens to the toolbar works through one object. inflate builds the layout
 * without attaching it, optionally adds it to the parent, then passes its root to bind. bind
 * resolves the five child ids one after another and stops at the first missing one, throwing with
 * that view's name; otherwise it returns a binding with every field set. The container field and
 * the root are the same view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class ProfileToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its own name so callers can use the root as the
   * container.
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
  public final RelativeLayout profileToolbarGoalNameContainer;

  private ProfileToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView profileToolbarGoalEpiryDate,
      @NonNull AppCompatImageView profileToolbarGoalImage,
      @NonNull UnButton profileToolbarGoalManage,
      @NonNull AppCompatTextView profileToolbarGoalName,
      @NonNull RelativeLayout profileToolbarGoalNameContainer) {
    this.rootView = rootView;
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
    // Inflating with attach false still lets parent supply layout params and returns the new root
    // itself, which bind needs; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileToolbarLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root of another type fails here with
      // ClassCastException before any child id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id before its lookup so that a break leaves id naming exactly the view not
      // found; for example, a missing manage button leaves id at R.id.profile_toolbar_goal_manage.
      id = R.id.profile_toolbar_goal_epiryDate;
      AppCompatTextView profileToolbarGoalEpiryDate = rootView.findViewById(id);
      if (profileToolbarGoalEpiryDate == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_image;
      AppCompatImageView profileToolbarGoalImage = rootView.findViewById(id);
      if (profileToolbarGoalImage == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_manage;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an UnButton throws ClassCastException instead of reaching the null check.
      UnButton profileToolbarGoalManage = rootView.findViewById(id);
      if (profileToolbarGoalManage == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_name;
      AppCompatTextView profileToolbarGoalName = rootView.findViewById(id);
      if (profileToolbarGoalName == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_goal_name_container;
      RelativeLayout profileToolbarGoalNameContainer = rootView.findViewById(id);
      if (profileToolbarGoalNameContainer == null) {
        break missingId;
      }

      return new ProfileToolbarLayoutBinding((ConstraintLayout) rootView, container,
          profileToolbarGoalEpiryDate, profileToolbarGoalImage, profileToolbarGoalManage,
          profileToolbarGoalName, profileToolbarGoalNameContainer);
    }
    // Reached only through a break, so id is the last one tried; its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
