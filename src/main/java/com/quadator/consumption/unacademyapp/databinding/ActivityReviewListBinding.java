/*
 * Binds a review list screen: a RelativeLayout root holding a course title, a RecyclerView of
 * reviews and an included layout wrapped in EmptyViewBinding. bind checks three child IDs in order
 * and throws on the first one missing; otherwise it hands the views to the private constructor.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityReviewListBinding implements ViewBinding {
  /**
   * The same object as activityReviewList; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityReviewList;

  @NonNull
  public final EmptyViewBinding emptyViewContainer;

  @NonNull
  public final TextView reviewCourseTitle;

  @NonNull
  public final RecyclerView reviewsList;

  private ActivityReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityReviewList, @NonNull EmptyViewBinding emptyViewContainer,
      @NonNull TextView reviewCourseTitle, @NonNull RecyclerView reviewsList) {
    this.rootView = rootView;
    this.activityReviewList = activityReviewList;
    this.emptyViewContainer = emptyViewContainer;
    this.reviewCourseTitle = reviewCourseTitle;
    this.reviewsList = reviewsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a RelativeLayout root; its cast runs first, before any ID lookup.
   */
  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      RelativeLayout activityReviewList = (RelativeLayout) rootView;

      id = R.id.empty_view_container;
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      // The included view is resolved into its own binding as soon as it is found, before the
      // title and list are checked.
      EmptyViewBinding binding_emptyViewContainer = EmptyViewBinding.bind(emptyViewContainer);

      id = R.id.review_course_title;
      TextView reviewCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewCourseTitle == null) {
        break missingId;
      }

      id = R.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ActivityReviewListBinding((RelativeLayout) rootView, activityReviewList,
          binding_emptyViewContainer, reviewCourseTitle, reviewsList);
    }
    // For example, if reviews_list is absent, id equals R.id.reviews_list and the message ends
    // with a name of the form package:id/reviews_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
