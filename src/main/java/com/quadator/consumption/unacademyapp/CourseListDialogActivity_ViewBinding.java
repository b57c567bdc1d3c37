/*
 * Binds the course list dialog's views on a CourseListDialogActivity, covering the name label,
 * dismiss button, list, create-list input with its submit button, and two wrapper layouts. It
 * searches the decor view by default, and unbind clears all seven fields once.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CourseListDialogActivity_ViewBinding implements Unbinder {
  private CourseListDialogActivity target;

  public CourseListDialogActivity_ViewBinding(CourseListDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseListDialogActivity_ViewBinding(CourseListDialogActivity target, View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismiss_btn, "field 'dismissBtn'", ImageButton.class);
    // listView is the RecyclerView at my_list_recycler_view, and createList is the EditText at
    // create_list_edit_text.
    target.listView = Utils.findRequiredViewAsType(source, R.id.my_list_recycler_view, "field 'listView'", RecyclerView.class);
    target.createList = Utils.findRequiredViewAsType(source, R.id.create_list_edit_text, "field 'createList'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.create_list_submit_btn, "field 'submitBtn'", ImageButton.class);
    // Both wrappers must be RelativeLayouts in the layout, or binding throws.
    target.dataWrap = Utils.findRequiredViewAsType(source, R.id.data_wrap, "field 'dataWrap'", RelativeLayout.class);
    target.createListWrap = Utils.findRequiredViewAsType(source, R.id.create_list_wrap, "field 'createListWrap'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseListDialogActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each bound field back to null so the activity no longer refers to these views.
    target.courseName = null;
    target.dismissBtn = null;
    target.listView = null;
    target.createList = null;
    target.submitBtn = null;
    target.dataWrap = null;
    target.createListWrap = null;
  }
}
