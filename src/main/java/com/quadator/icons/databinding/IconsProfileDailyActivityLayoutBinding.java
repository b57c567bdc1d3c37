/*
 * Holds direct references to the eight child views of a daily-activity profile layout whose root
 * is a ConstraintLayout, so callers can read and update them without repeated id lookups. The only
 * entry point is bind, which takes a root that is already inflated, resolves each child by id and
 * passes them to the private constructor. There is no inflate method here, so the caller must
 * inflate the layout first. Once built, every field is final and points at the same view objects
 * that live in the hierarchy.
 */
package com.quadator.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;
import com.quadator.icons.profile.goal.IconsConcentricImageView;

public final class IconsProfileDailyActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; it is the same object passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileActivityDate;

  @NonNull
  public final AppCompatTextView profileActivityMinutes;

  @NonNull
  public final AppCompatTextView profileActivityMinutesSub;

  @NonNull
  public final IconsConcentricImageView profileActivityProgress;

  @NonNull
  public final AppCompatTextView profileActivityQues;

  /**
   * A ConstraintLayout Group, which bind requires just like any other child; changing its
   * visibility applies to the views it references.
   */
  @NonNull
  public final Group profileActivityQuesGroup;

  @NonNull
  public final AppCompatTextView profileActivityQuesSub;

  @NonNull
  public final AppCompatTextView profileActivityTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private IconsProfileDailyActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profileActivityDate,
      @NonNull AppCompatTextView profileActivityMinutes,
      @NonNull AppCompatTextView profileActivityMinutesSub,
      @NonNull IconsConcentricImageView profileActivityProgress,
      @NonNull AppCompatTextView profileActivityQues, @NonNull Group profileActivityQuesGroup,
      @NonNull AppCompatTextView profileActivityQuesSub,
      @NonNull AppCompatTextView profileActivityTitle) {
    this.rootView = rootView;
    this.profileActivityDate = profileActivityDate;
    this.profileActivityMinutes = profileActivityMinutes;
    this.profileActivityMinutesSub = profileActivityMinutesSub;
    this.profileActivityProgress = profileActivityProgress;
    this.profileActivityQues = profileActivityQues;
    this.profileActivityQuesGroup = profileActivityQuesGroup;
    this.profileActivityQuesSub = profileActivityQuesSub;
    this.profileActivityTitle = profileActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first id that yields null. For example, if
   * profile_activity_date is found but profile_activity_minutes is not, the walk never reaches the
   * progress view and the message names profile_activity_minutes. The cast to ConstraintLayout
   * happens only after all eight lookups succeed, so a root of another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static IconsProfileDailyActivityLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and falls
    // through to the error path below, with id still set to the view that was missing.
    missingId: {
      id = R.id.profile_activity_date;
      AppCompatTextView profileActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityDate == null) {
        break missingId;
      }

      id = R.id.profile_activity_minutes;
      AppCompatTextView profileActivityMinutes = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityMinutes == null) {
        break missingId;
      }

      id = R.id.profile_activity_minutes_sub;
      AppCompatTextView profileActivityMinutesSub = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityMinutesSub == null) {
        break missingId;
      }

      id = R.id.profile_activity_progress;
      IconsConcentricImageView profileActivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityProgress == null) {
        break missingId;
      }

      id = R.id.profile_activity_ques;
      AppCompatTextView profileActivityQues = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityQues == null) {
        break missingId;
      }

      id = R.id.profile_activity_ques_group;
      Group profileActivityQuesGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityQuesGroup == null) {
        break missingId;
      }

      id = R.id.profile_activity_ques_sub;
      AppCompatTextView profileActivityQuesSub = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityQuesSub == null) {
        break missingId;
      }

      id = R.id.profile_activity_title;
      AppCompatTextView profileActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityTitle == null) {
        break missingId;
      }

      return new IconsProfileDailyActivityLayoutBinding((ConstraintLayout) rootView,
          profileActivityDate, profileActivityMinutes, profileActivityMinutesSub,
          profileActivityProgress, profileActivityQues, profileActivityQuesGroup,
          profileActivityQuesSub, profileActivityTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like "Missing required view with ID: package:id/profile_activity_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
