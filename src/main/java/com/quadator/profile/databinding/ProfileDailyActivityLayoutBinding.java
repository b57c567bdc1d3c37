/*
 * Binds a daily-activity layout whose ConstraintLayout root contains a ComposeView, six
 * AppCompatTextViews and a ConstraintLayout Group. bind looks up all eight children by id, in the
 * same order as the fields, and passes them with the cast root to the private constructor. The
 * first id that finds nothing stops the sequence, so later children are never searched. Its
 * resource name is put into a NullPointerException.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class ProfileDailyActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds Compose content inside this view-based layout; the binding only keeps the reference and
   * sets no content itself.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatTextView profileActivityDate;

  @NonNull
  public final AppCompatTextView profileActivityMinutes;

  @NonNull
  public final AppCompatTextView profileActivityMinutesSub;

  @NonNull
  public final AppCompatTextView profileActivityQues;

  /**
   * Looked up like the other children, so a layout without this Group fails bind just as a missing
   * text view would.
   */
  @NonNull
  public final Group profileActivityQuesGroup;

  @NonNull
  public final AppCompatTextView profileActivityQuesSub;

  @NonNull
  public final AppCompatTextView profileActivityTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ProfileDailyActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull AppCompatTextView profileActivityDate,
      @NonNull AppCompatTextView profileActivityMinutes,
      @NonNull AppCompatTextView profileActivityMinutesSub,
      @NonNull AppCompatTextView profileActivityQues, @NonNull Group profileActivityQuesGroup,
      @NonNull AppCompatTextView profileActivityQuesSub,
      @NonNull AppCompatTextView profileActivityTitle) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.profileActivityDate = profileActivityDate;
    this.profileActivityMinutes = profileActivityMinutes;
    this.profileActivityMinutesSub = profileActivityMinutesSub;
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

  @NonNull
  public static ProfileDailyActivityLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each of the eight lookups assigns id first so the failure path reports the right view. For
    // example, if only profile_activity_ques_sub is absent, the six lookups before it succeed and
    // id is left at R.id.profile_activity_ques_sub.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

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

      // The root cast happens last, so a wrong root type is only detected after all eight children
      // were found.
      return new ProfileDailyActivityLayoutBinding((ConstraintLayout) rootView, composeView,
          profileActivityDate, profileActivityMinutes, profileActivityMinutesSub,
          profileActivityQues, profileActivityQuesGroup, profileActivityQuesSub,
          profileActivityTitle);
    }
    // Only reached through a break, and the message carries the resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
