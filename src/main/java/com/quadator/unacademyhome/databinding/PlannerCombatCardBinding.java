/*
 * Gives typed access to the ten required child views of the planner combat card layout, whose root
 * must be a ConstraintLayout. The two inflate overloads create the view tree and pass it to bind,
 * or a caller can bind a tree it already has. bind fills every field from a single ordered series
 * of id lookups and builds the object only after all of them succeed, so no instance ever holds a
 * null view. Like the class card binding, it looks up R.id.non_sticky_group under that same name.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.UnCircularImageView;
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.unacademyhome.R;

public final class PlannerCombatCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier combatBarrier;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport combatContainer;

  @NonNull
  public final AppCompatTextView combatDescription;

  @NonNull
  public final UaImageStack combatGroupAvatars;

  @NonNull
  public final AppCompatTextView combatGroupMoreText;

  @NonNull
  public final AppCompatTextView combatHeading;

  @NonNull
  public final AppCompatImageView combatLiveImg;

  @NonNull
  public final UnCircularImageView combatLogo;

  @NonNull
  public final AppCompatTextView combatTitle;

  @NonNull
  public final Group nonStickyGroup;

  private PlannerCombatCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier combatBarrier,
      @NonNull UnConstraintLayoutWithDisableSupport combatContainer,
      @NonNull AppCompatTextView combatDescription, @NonNull UaImageStack combatGroupAvatars,
      @NonNull AppCompatTextView combatGroupMoreText, @NonNull AppCompatTextView combatHeading,
      @NonNull AppCompatImageView combatLiveImg, @NonNull UnCircularImageView combatLogo,
      @NonNull AppCompatTextView combatTitle, @NonNull Group nonStickyGroup) {
    this.rootView = rootView;
    this.combatBarrier = combatBarrier;
    this.combatContainer = combatContainer;
    this.combatDescription = combatDescription;
    this.combatGroupAvatars = combatGroupAvatars;
    this.combatGroupMoreText = combatGroupMoreText;
    this.combatHeading = combatHeading;
    this.combatLiveImg = combatLiveImg;
    this.combatLogo = combatLogo;
    this.combatTitle = combatTitle;
    this.nonStickyGroup = nonStickyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerCombatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerCombatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card root and not the parent. When
    // attachToParent is set, the root is added afterwards, with layout params already built from
    // parent.
    View root = inflater.inflate(R.layout.planner_combat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerCombatCardBinding bind(@NonNull View rootView) {
    int id;
    // The label groups all lookups so that any failure jumps straight to the error code after the
    // block, with id still set to the failing lookup.
    missingId: {
      id = R.id.combat_barrier;
      Barrier combatBarrier = (Barrier) rootView.findViewById(id);
      if (combatBarrier == null) {
        break missingId;
      }

      id = R.id.combat_container;
      // The custom container class is checked by the cast; a view of a different type with this id
      // causes a ClassCastException.
      UnConstraintLayoutWithDisableSupport combatContainer = (UnConstraintLayoutWithDisableSupport) rootView.findViewById(id);
      if (combatContainer == null) {
        break missingId;
      }

      id = R.id.combat_description;
      AppCompatTextView combatDescription = (AppCompatTextView) rootView.findViewById(id);
      if (combatDescription == null) {
        break missingId;
      }

      id = R.id.combat_group_avatars;
      UaImageStack combatGroupAvatars = (UaImageStack) rootView.findViewById(id);
      if (combatGroupAvatars == null) {
        break missingId;
      }

      // The id name uses more_text with an underscore, unlike class_group_moretext in the class
      // card; the resource names must match the layout exactly or this step breaks out.
      id = R.id.combat_group_more_text;
      AppCompatTextView combatGroupMoreText = (AppCompatTextView) rootView.findViewById(id);
      if (combatGroupMoreText == null) {
        break missingId;
      }

      id = R.id.combat_heading;
      AppCompatTextView combatHeading = (AppCompatTextView) rootView.findViewById(id);
      if (combatHeading == null) {
        break missingId;
      }

      id = R.id.combat_live_img;
      AppCompatImageView combatLiveImg = (AppCompatImageView) rootView.findViewById(id);
      if (combatLiveImg == null) {
        break missingId;
      }

      id = R.id.combat_logo;
      UnCircularImageView combatLogo = (UnCircularImageView) rootView.findViewById(id);
      if (combatLogo == null) {
        break missingId;
      }

      id = R.id.combat_title;
      AppCompatTextView combatTitle = (AppCompatTextView) rootView.findViewById(id);
      if (combatTitle == null) {
        break missingId;
      }

      id = R.id.non_sticky_group;
      Group nonStickyGroup = (Group) rootView.findViewById(id);
      if (nonStickyGroup == null) {
        break missingId;
      }

      // Only reached after all ten views were found. The order of arguments must follow the
      // constructor's parameter order, since several of them share the AppCompatTextView type.
      return new PlannerCombatCardBinding((ConstraintLayout) rootView, combatBarrier,
          combatContainer, combatDescription, combatGroupAvatars, combatGroupMoreText, combatHeading,
          combatLiveImg, combatLogo, combatTitle, nonStickyGroup);
    }
    // Builds the message from the full resource name of the first missing id; for example, a
    // missing combat_logo gives a message ending in id/combat_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
