/*
 * Binds the profile_daily_activity_layout resource to nine typed child references under a
 * ConstraintLayout root: text views, a divider View, a UaConcentricImageView and a
 * ConstraintLayout Group. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves each child by ID in declaration order and constructs the binding only when all
 * nine are found. The references are final and set once in the private constructor, so a binding
 * stays tied to the single view tree it was built from.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.unacademyhome.R;

public final class ProfileDailyActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileActivityDate;

  @NonNull
  public final View profileActivityDivider;

  @NonNull
  public final AppCompatTextView profileActivityMinutes;

  @NonNull
  public final AppCompatTextView profileActivityMinutesSub;

  /**
   * The assignment from findViewById in bind would throw ClassCastException if the view with this
   * ID were not a UaConcentricImageView.
   */
  @NonNull
  public final UaConcentricImageView profileActivityProgress;

  @NonNull
  public final AppCompatTextView profileActivityQues;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references.
   * Those views are listed in the layout resource, not here.
   */
  @NonNull
  public final Group profileActivityQuesGroup;

  @NonNull
  public final AppCompatTextView profileActivityQuesSub;

  @NonNull
  public final AppCompatTextView profileActivityTitle;

  private ProfileDailyActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profileActivityDate, @NonNull View profileActivityDivider,
      @NonNull AppCompatTextView profileActivityMinutes,
      @NonNull AppCompatTextView profileActivityMinutesSub,
      @NonNull UaConcentricImageView profileActivityProgress,
      @NonNull AppCompatTextView profileActivityQues, @NonNull Group profileActivityQuesGroup,
      @NonNull AppCompatTextView profileActivityQuesSub,
      @NonNull AppCompatTextView profileActivityTitle) {
    this.rootView = rootView;
    this.profileActivityDate = profileActivityDate;
    this.profileActivityDivider = profileActivityDivider;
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

  @NonNull
  public static ProfileDailyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDailyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually afterwards keeps the return value the layout's
    // root; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.profile_daily_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDailyActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order the fields are declared. Reaching the return at the end of
    // this block means none broke out, so every argument passed to the constructor is non-null.
    missingId: {
      id = R.id.profile_activity_date;
      AppCompatTextView profileActivityDate = rootView.findViewById(id);
      if (profileActivityDate == null) {
        break missingId;
      }

      id = R.id.profile_activity_divider;
      View profileActivityDivider = rootView.findViewById(id);
      if (profileActivityDivider == null) {
        break missingId;
      }

      id = R.id.profile_activity_minutes;
      AppCompatTextView profileActivityMinutes = rootView.findViewById(id);
      if (profileActivityMinutes == null) {
        break missingId;
      }

      id = R.id.profile_activity_minutes_sub;
      AppCompatTextView profileActivityMinutesSub = rootView.findViewById(id);
      if (profileActivityMinutesSub == null) {
        break missingId;
      }

      id = R.id.profile_activity_progress;
      UaConcentricImageView profileActivityProgress = rootView.findViewById(id);
      if (profileActivityProgress == null) {
        break missingId;
      }

      id = R.id.profile_activity_ques;
      AppCompatTextView profileActivityQues = rootView.findViewById(id);
      if (profileActivityQues == null) {
        break missingId;
      }

      // The Group is looked up like any other child, so a layout without it also makes bind fail,
      // even if every referenced view is present.
      id = R.id.profile_activity_ques_group;
      Group profileActivityQuesGroup = rootView.findViewById(id);
      if (profileActivityQuesGroup == null) {
        break missingId;
      }

      id = R.id.profile_activity_ques_sub;
      AppCompatTextView profileActivityQuesSub = rootView.findViewById(id);
      if (profileActivityQuesSub == null) {
        break missingId;
      }

      id = R.id.profile_activity_title;
      AppCompatTextView profileActivityTitle = rootView.findViewById(id);
      if (profileActivityTitle == null) {
        break missingId;
      }

      return new ProfileDailyActivityLayoutBinding((ConstraintLayout) rootView,
          profileActivityDate, profileActivityDivider, profileActivityMinutes,
          profileActivityMinutesSub, profileActivityProgress, profileActivityQues,
          profileActivityQuesGroup, profileActivityQuesSub, profileActivityTitle);
    }
    // Reached only through a break, with id holding the ID of the first missing view. For a layout
    // lacking only profile_activity_ques_sub, the seven earlier lookups succeed, id is
    // R.id.profile_activity_ques_sub when the block breaks, and profile_activity_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
