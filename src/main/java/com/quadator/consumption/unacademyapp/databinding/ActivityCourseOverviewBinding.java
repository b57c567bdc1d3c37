/*
 * Binds the course overview card, a LinearLayout that is itself the root, to text views for
 * description, language, targeted-for value and label, a dismiss text and one view with id
 * textView. Inflating the activity_course_overview layout and binding an existing view both go
 * through bind. bind checks six child ids in a fixed order and throws a NullPointerException
 * naming the first missing one. courseOverviewCard, rootView and getRoot all refer to the same
 * view.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityCourseOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final TextView courseLanguage;

  @NonNull
  public final LinearLayout courseOverviewCard;

  @NonNull
  public final TextView courseTargetedFor;

  @NonNull
  public final TextView courseTargetedForLabel;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView textView;

  private ActivityCourseOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseDescription, @NonNull TextView courseLanguage,
      @NonNull LinearLayout courseOverviewCard, @NonNull TextView courseTargetedFor,
      @NonNull TextView courseTargetedForLabel, @NonNull TextView dismissBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.courseDescription = courseDescription;
    this.courseLanguage = courseLanguage;
    this.courseOverviewCard = courseOverviewCard;
    this.courseTargetedFor = courseTargetedFor;
    this.courseTargetedForLabel = courseTargetedForLabel;
    this.dismissBtn = dismissBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent rather than the layout root; addView below does the attach, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_course_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_description;
      TextView courseDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.course_language;
      TextView courseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (courseLanguage == null) {
        break missingId;
      }

      // The root cast happens here, after two lookups, so a root that is not a LinearLayout and
      // also lacks course_description fails with the NullPointerException rather than a
      // ClassCastException.
      LinearLayout courseOverviewCard = (LinearLayout) rootView;

      id = R.id.course_targeted_for;
      TextView courseTargetedFor = ViewBindings.findChildViewById(rootView, id);
      if (courseTargetedFor == null) {
        break missingId;
      }

      id = R.id.course_targeted_for_label;
      TextView courseTargetedForLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseTargetedForLabel == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      TextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point; the root is cast a second time for the
      // rootView field, giving the same object as courseOverviewCard.
      return new ActivityCourseOverviewBinding((LinearLayout) rootView, courseDescription, courseLanguage, courseOverviewCard, courseTargetedFor, courseTargetedForLabel, dismissBtn, textView);
    }
    // For example, a layout lacking only dismiss_btn reaches here with id set to dismiss_btn,
    // after four lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
