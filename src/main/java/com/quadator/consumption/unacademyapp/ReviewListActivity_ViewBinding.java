/*
 * Binds the review screen's course title text, review list and empty-state layout into the
 * activity's fields with Butter Knife, then clears them on unbind. The constructor must run after
 * the activity's content view is set, because every lookup reads the live view tree.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviewListActivity_ViewBinding implements Unbinder {
  private ReviewListActivity target;

  public ReviewListActivity_ViewBinding(ReviewListActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewListActivity_ViewBinding(ReviewListActivity target, View source) {
    this.target = target;

    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.review_course_title, "field 'courseTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.reviews_list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewListActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseTitle = null;
    target.list = null;
    target.emptyView = null;
  }
}
