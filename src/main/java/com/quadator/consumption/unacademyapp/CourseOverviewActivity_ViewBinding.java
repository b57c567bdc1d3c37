/*
 * Binds and clears the course overview views of a CourseOverviewActivity. It searches the window's
 * decor view unless given a root, and allows one unbind.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CourseOverviewActivity_ViewBinding implements Unbinder {
  private CourseOverviewActivity target;

  public CourseOverviewActivity_ViewBinding(CourseOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseOverviewActivity_ViewBinding(CourseOverviewActivity target, View source) {
    this.target = target;

    // Here dismissBtn must be a TextView, unlike the ImageButton of the same name in the list
    // dialog's binding.
    target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismiss_btn, "field 'dismissBtn'", TextView.class);
    target.courseTargetedFor = Utils.findRequiredViewAsType(source, R.id.course_targeted_for, "field 'courseTargetedFor'", TextView.class);
    target.courseLanguage = Utils.findRequiredViewAsType(source, R.id.course_language, "field 'courseLanguage'", TextView.class);
    target.courseDescription = Utils.findRequiredViewAsType(source, R.id.course_description, "field 'courseDescription'", TextView.class);
    // This lookup checks only that the view exists and returns a plain View, so any view class may
    // sit at this id.
    target.mTargetedLabel = Utils.findRequiredView(source, R.id.course_targeted_for_label, "field 'mTargetedLabel'");
  }

  @Override
  public void unbind() {
    CourseOverviewActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all five fields back to null, matching the constructor.
    target.dismissBtn = null;
    target.courseTargetedFor = null;
    target.courseLanguage = null;
    target.courseDescription = null;
    target.mTargetedLabel = null;
  }
}
