/*
 * Wraps an already inflated row whose root is a ConstraintLayout, and exposes twenty of its
 * descendant views as typed final fields: two background views, title and duration text, a Lottie
 * animation view, seven day text views, six dividers, a standing icon and a LinearLayout holder.
 * The caller inflates the layout elsewhere, then passes its root to bind. bind resolves every
 * child by resource id and either returns a fully populated binding or throws. No field is
 * reassigned after construction, so a binding stays tied to the one view tree it was built from.
 */
package com.quadator.groups.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.groups.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds one.
 */
public final class ItemWeeklyCompetitionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires. It holds the same object
   * passed to bind, only cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View backgroundBottom;

  @NonNull
  public final AppCompatTextView compDuration;

  /**
   * Typed as LottieAnimationView despite the field name, so callers can drive an animation on it,
   * not only set a drawable.
   */
  @NonNull
  public final LottieAnimationView compImage;

  @NonNull
  public final AppCompatTextView compTitle;

  /**
   * day1 to day7 are separate fields in a fixed order rather than an array, so code that picks a
   * day by index must map 1 to 7 onto these fields itself.
   */
  @NonNull
  public final AppCompatTextView day1;

  @NonNull
  public final AppCompatTextView day2;

  @NonNull
  public final AppCompatTextView day3;

  @NonNull
  public final AppCompatTextView day4;

  @NonNull
  public final AppCompatTextView day5;

  @NonNull
  public final AppCompatTextView day6;

  @NonNull
  public final AppCompatTextView day7;

  /**
   * There are six divider fields against seven day views, each mapped to one id from divider_1 to
   * divider_6.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final AppCompatImageView icWeeklyCompStanding;

  @NonNull
  public final LinearLayout memberHolder;

  /**
   * Only stores references, with no lookup or null check, and relies on bind having verified each
   * view first.
   */
  private ItemWeeklyCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View backgroundBottom,
      @NonNull AppCompatTextView compDuration, @NonNull LottieAnimationView compImage,
      @NonNull AppCompatTextView compTitle, @NonNull AppCompatTextView day1,
      @NonNull AppCompatTextView day2, @NonNull AppCompatTextView day3,
      @NonNull AppCompatTextView day4, @NonNull AppCompatTextView day5,
      @NonNull AppCompatTextView day6, @NonNull AppCompatTextView day7, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull AppCompatImageView icWeeklyCompStanding,
      @NonNull LinearLayout memberHolder) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundBottom = backgroundBottom;
    this.compDuration = compDuration;
    this.compImage = compImage;
    this.compTitle = compTitle;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.icWeeklyCompStanding = icWeeklyCompStanding;
    this.memberHolder = memberHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only the children of rootView, through ViewBindings.findChildViewById, so the root's
   * own id is never matched. If rootView is not a ViewGroup, the first lookup returns null and the
   * error names background.
   */
  @NonNull
  public static ItemWeeklyCompetitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and stop at the first null. If both background and day_3 are
    // missing, only background is reported, and the later lookups never run.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_bottom;
      View backgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottom == null) {
        break missingId;
      }

      id = R.id.comp_duration;
      // findChildViewById is generic, so a view that has this id but another class fails with
      // ClassCastException at this assignment instead of being reported as missing.
      AppCompatTextView compDuration = ViewBindings.findChildViewById(rootView, id);
      if (compDuration == null) {
        break missingId;
      }

      id = R.id.comp_image;
      LottieAnimationView compImage = ViewBindings.findChildViewById(rootView, id);
      if (compImage == null) {
        break missingId;
      }

      id = R.id.comp_title;
      AppCompatTextView compTitle = ViewBindings.findChildViewById(rootView, id);
      if (compTitle == null) {
        break missingId;
      }

      id = R.id.day_1;
      AppCompatTextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_2;
      AppCompatTextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day_3;
      AppCompatTextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_4;
      AppCompatTextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day_5;
      AppCompatTextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_6;
      AppCompatTextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day_7;
      AppCompatTextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider_6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.ic_weekly_comp_standing;
      AppCompatImageView icWeeklyCompStanding = ViewBindings.findChildViewById(rootView, id);
      if (icWeeklyCompStanding == null) {
        break missingId;
      }

      id = R.id.member_holder;
      LinearLayout memberHolder = ViewBindings.findChildViewById(rootView, id);
      if (memberHolder == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root of another class therefore throws
      // ClassCastException here even when all twenty children exist.
      return new ItemWeeklyCompetitionBinding((ConstraintLayout) rootView, background,
          backgroundBottom, compDuration, compImage, compTitle, day1, day2, day3, day4, day5, day6,
          day7, divider1, divider2, divider3, divider4, divider5, divider6, icWeeklyCompStanding,
          memberHolder);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
