/*
 * Binds a goal header whose LinearLayout root holds a title, a search icon and stub, streak views,
 * a trophy icon and a separator. bind resolves ten children by ID in order. headerContainer is not
 * looked up: it is the root view itself, cast to LinearLayout, so headerContainer and getRoot
 * return the same object. A missing ID stops the lookups and throws a NullPointerException naming
 * that resource.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class PreSubscriptionGoalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView goalHeader;

  /**
   * The same object as rootView, exposed under this name so callers do not need to go through
   * getRoot.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConstraintLayout items;

  @NonNull
  public final AppCompatImageView ivStreak;

  @NonNull
  public final ImageView search;

  /**
   * Holds the stub itself. Inflating a ViewStub replaces it in the tree with the inflated view,
   * but this field keeps referring to the stub object.
   */
  @NonNull
  public final ViewStub searchStub;

  /**
   * A ConstraintLayout Group only refers to other views by ID, so it lets callers show or hide the
   * streak views together.
   */
  @NonNull
  public final Group streakGroup;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View streakTouchContainer;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final ImageView trophy;

  @NonNull
  public final AppCompatTextView tvStreakDays;

  private PreSubscriptionGoalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView goalHeader, @NonNull LinearLayout headerContainer,
      @NonNull ConstraintLayout items, @NonNull AppCompatImageView ivStreak,
      @NonNull ImageView search, @NonNull ViewStub searchStub, @NonNull Group streakGroup,
      @NonNull View streakTouchContainer, @NonNull View toolbarSeparator, @NonNull ImageView trophy,
      @NonNull AppCompatTextView tvStreakDays) {
    this.rootView = rootView;
    this.goalHeader = goalHeader;
    this.headerContainer = headerContainer;
    this.items = items;
    this.ivStreak = ivStreak;
    this.search = search;
    this.searchStub = searchStub;
    this.streakGroup = streakGroup;
    this.streakTouchContainer = streakTouchContainer;
    this.toolbarSeparator = toolbarSeparator;
    this.trophy = trophy;
    this.tvStreakDays = tvStreakDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSubscriptionGoalHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goal_header;
      AppCompatTextView goalHeader = ViewBindings.findChildViewById(rootView, id);
      if (goalHeader == null) {
        break missingId;
      }

      // No ID lookup and no null check here: the root itself serves as the header container. The
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout headerContainer = (LinearLayout) rootView;

      id = R.id.items;
      ConstraintLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.iv_streak;
      AppCompatImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_stub;
      ViewStub searchStub = ViewBindings.findChildViewById(rootView, id);
      if (searchStub == null) {
        break missingId;
      }

      id = R.id.streak_group;
      Group streakGroup = ViewBindings.findChildViewById(rootView, id);
      if (streakGroup == null) {
        break missingId;
      }

      id = R.id.streak_touch_container;
      View streakTouchContainer = ViewBindings.findChildViewById(rootView, id);
      if (streakTouchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      id = R.id.tv_streak_days;
      AppCompatTextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDays == null) {
        break missingId;
      }

      // rootView fills two constructor slots, once as the root and once, through headerContainer,
      // as the header container.
      return new PreSubscriptionGoalHeaderBinding((LinearLayout) rootView, goalHeader,
          headerContainer, items, ivStreak, search, searchStub, streakGroup, streakTouchContainer,
          toolbarSeparator, trophy, tvStreakDays);
    }
    // For example, if trophy is absent, every view before it in this order resolves and id stays
    // at trophy, so the message ends in id/trophy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
