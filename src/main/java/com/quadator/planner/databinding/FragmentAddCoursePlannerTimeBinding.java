/*
 * Gives typed, non-null references to the timer, heading and title views of the
 * fragment_add_course_planner_time layout, which has a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind checks the three IDs in order and, instead of returning a
 * partial binding, throws a NullPointerException with the resource name of the first missing one.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.timerview.TimerView;
import com.quadator.planner.R;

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
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from the parent, while the
    // explicit addView decides whether to attach. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_add_course_planner_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCoursePlannerTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out of this block carries the missing view's ID to
    // the error below. For example, a layout without timer fails on R.id.timer before the text
    // views are checked.
    missingId: {
      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddCoursePlannerTimeBinding((ConstraintLayout) rootView, timer, tvHeading,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
