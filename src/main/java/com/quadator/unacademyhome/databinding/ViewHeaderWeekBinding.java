/*
 * Binds a week header layout whose root is a ConstraintLayout, exposing the two navigation image
 * views, their circle image views and the week text. Only bind is offered, so callers pass in a
 * view tree that already exists. bind checks the children in order and throws with the resource
 * name of the first one it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ViewHeaderWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView navLeft;

  @NonNull
  public final AppCompatImageView navLeftCircle;

  @NonNull
  public final AppCompatImageView navRight;

  @NonNull
  public final AppCompatImageView navRightCircle;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ViewHeaderWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull AppCompatImageView navLeft,
      @NonNull AppCompatImageView navLeftCircle, @NonNull AppCompatImageView navRight,
      @NonNull AppCompatImageView navRightCircle, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.navLeft = navLeft;
    this.navLeftCircle = navLeftCircle;
    this.navRight = navRight;
    this.navRightCircle = navRightCircle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderWeekBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root itself serves as the header container; this cast runs before any lookup, so a
      // root that is not a ConstraintLayout throws ClassCastException even when every child
      // exists.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a break leaves id naming the missing view;
      // with nav_left present and nav_left_circle absent, the message names nav_left_circle.
      id = R.id.nav_left;
      AppCompatImageView navLeft = rootView.findViewById(id);
      if (navLeft == null) {
        break missingId;
      }

      id = R.id.nav_left_circle;
      AppCompatImageView navLeftCircle = rootView.findViewById(id);
      if (navLeftCircle == null) {
        break missingId;
      }

      id = R.id.nav_right;
      AppCompatImageView navRight = rootView.findViewById(id);
      if (navRight == null) {
        break missingId;
      }

      id = R.id.nav_right_circle;
      AppCompatImageView navRightCircle = rootView.findViewById(id);
      if (navRightCircle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ViewHeaderWeekBinding((ConstraintLayout) rootView, headerContainer, navLeft,
          navLeftCircle, navRight, navRightCircle, tvWeek);
    }
    // Only reached via a break from the block above; the stored id is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
