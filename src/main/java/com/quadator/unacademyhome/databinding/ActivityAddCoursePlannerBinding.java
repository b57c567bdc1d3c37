/*
 * Maps the add-course-planner layout onto typed fields under a ConstraintLayout root: a
 * UnStepProgressBar, a NoSwipeViewPager, previous and next UnButtons, a close icon, an error text
 * and a divider. Callers either inflate through one of the two overloads or bind a view they
 * already have. bind checks the seven children in a fixed order. It returns a binding only when
 * every child was found; otherwise it throws, naming the first id that was not.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.NoSwipeViewPager;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.basestylemodule.stepprogressbar.UnStepProgressBar;
import com.quadator.unacademyhome.R;

public final class ActivityAddCoursePlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cantProceedError;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final UnButton nextButton;

  @NonNull
  public final NoSwipeViewPager pagerSteps;

  @NonNull
  public final UnButton previousButton;

  @NonNull
  public final UnStepProgressBar stepProgressBar;

  /**
   * Reached only from bind after all seven lookups succeeded, so none of these fields is ever
   * null.
   */
  private ActivityAddCoursePlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cantProceedError, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull UnButton nextButton,
      @NonNull NoSwipeViewPager pagerSteps, @NonNull UnButton previousButton,
      @NonNull UnStepProgressBar stepProgressBar) {
    this.rootView = rootView;
    this.cantProceedError = cantProceedError;
    this.divider = divider;
    this.ivClose = ivClose;
    this.nextButton = nextButton;
    this.pagerSteps = pagerSteps;
    this.previousButton = previousButton;
    this.stepProgressBar = stepProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCoursePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCoursePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root; passing true would make the inflater
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_course_planner, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCoursePlannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The first null ends the block. For example, if pager_steps is absent, id already holds
      // that value when the break happens, and the lookups for previous_button and
      // step_progress_bar never run.
      id = R.id.cant_proceed_error;
      AppCompatTextView cantProceedError = rootView.findViewById(id);
      if (cantProceedError == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.next_button;
      UnButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager_steps;
      NoSwipeViewPager pagerSteps = rootView.findViewById(id);
      if (pagerSteps == null) {
        break missingId;
      }

      id = R.id.previous_button;
      UnButton previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.step_progress_bar;
      UnStepProgressBar stepProgressBar = rootView.findViewById(id);
      if (stepProgressBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other type throws ClassCastException here.
      return new ActivityAddCoursePlannerBinding((ConstraintLayout) rootView, cantProceedError,
          divider, ivClose, nextButton, pagerSteps, previousButton, stepProgressBar);
    }
    // Converts the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
