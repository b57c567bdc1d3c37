/*
 * Binds the fragment_add_course_planner_time layout, a ConstraintLayout root with a TimerView and
 * two text views. inflate builds the view tree detached from parent, optionally adds it, and hands
 * it to bind. bind checks the timer, heading and title ids in that order, throws a
 * NullPointerException naming the first absent one, and otherwise builds the binding.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.timerview.TimerView;
import com.quadator.unacademyhome.R;

public final class FragmentAddCoursePlannerTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAddCoursePlannerTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimerView timer, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.timer = timer;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCoursePlannerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; adding it to parent is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_course_planner_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCoursePlannerTimeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can turn the absent id back into its resource
    // name.
    int id;
    missingId: {
      id = R.id.timer;
      TimerView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddCoursePlannerTimeBinding((ConstraintLayout) rootView, timer, tvHeading,
          tvTitle);
    }
    // Example: if the timer id is missing, the later ids are never looked up and the message ends
    // with package:id/timer, even when tv_heading and tv_title exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
