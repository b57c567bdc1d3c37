/*
 * Holds typed references to eight required child views of a ConstraintLayout root, so callers can
 * reach them without repeated lookups. Callers pass an already inflated view to bind. bind looks
 * up each child by resource id in a fixed order. It stops at the first id that has no matching
 * view and throws a NullPointerException naming that resource. If every id is found, the
 * constructor stores the views in final fields, and getRoot returns the root cast to
 * ConstraintLayout.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.practice.R;

public final class StreakSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final UaConcentricImageView ivPractice;

  @NonNull
  public final AppCompatImageView ivStreak;

  @NonNull
  public final AppCompatImageView rippleIcon;

  @NonNull
  public final AppCompatTextView tvPractice;

  @NonNull
  public final AppCompatTextView tvPracticeSub;

  @NonNull
  public final AppCompatTextView tvStreak;

  @NonNull
  public final AppCompatTextView tvStreakSub;

  private StreakSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull UaConcentricImageView ivPractice, @NonNull AppCompatImageView ivStreak,
      @NonNull AppCompatImageView rippleIcon, @NonNull AppCompatTextView tvPractice,
      @NonNull AppCompatTextView tvPracticeSub, @NonNull AppCompatTextView tvStreak,
      @NonNull AppCompatTextView tvStreakSub) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPractice = ivPractice;
    this.ivStreak = ivStreak;
    this.rippleIcon = rippleIcon;
    this.tvPractice = tvPractice;
    this.tvPracticeSub = tvPracticeSub;
    this.tvStreak = tvStreak;
    this.tvStreakSub = tvStreakSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakSectionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the code after the labeled block can name the missing
    // view; for example, if divider is found but iv_practice is not, id equals R.id.iv_practice
    // when the break runs.
    int id;
    // Every break out of this block skips the return and lands on the error path below; only the
    // case where all eight lookups succeed returns normally.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      UaConcentricImageView ivPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivPractice == null) {
        break missingId;
      }

      id = R.id.iv_streak;
      AppCompatImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
        break missingId;
      }

      id = R.id.ripple_icon;
      AppCompatImageView rippleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rippleIcon == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      AppCompatTextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_practice_sub;
      AppCompatTextView tvPracticeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeSub == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      AppCompatTextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tv_streak_sub;
      AppCompatTextView tvStreakSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all children were found.
      return new StreakSectionBinding((ConstraintLayout) rootView, divider, ivPractice, ivStreak,
          rippleIcon, tvPractice, tvPracticeSub, tvStreak, tvStreakSub);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
