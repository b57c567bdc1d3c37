/*
 * Holds typed references to the views of the add-course planner activity layout. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up seven child views by id in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so every field of an instance is non-null.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.NoSwipeViewPager;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.basestylemodule.stepprogressbar.UnStepProgressBar;
import com.quadator.planner.R;

public final class ActivityAddCoursePlannerBinding implements ViewBinding {
  /**
   * The layout's outermost view: getRoot returns it, and bind searches it for the children.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCoursePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies the root's layout params. Attaching is then done by
    // hand, and attachToParent true with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_add_course_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCoursePlannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
    // null when nothing matches.
    missingId: {
      id = R.id.cant_proceed_error;
      AppCompatTextView cantProceedError = ViewBindings.findChildViewById(rootView, id);
      if (cantProceedError == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.next_button;
      UnButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager_steps;
      NoSwipeViewPager pagerSteps = ViewBindings.findChildViewById(rootView, id);
      if (pagerSteps == null) {
        break missingId;
      }

      id = R.id.previous_button;
      UnButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.step_progress_bar;
      UnStepProgressBar stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws a ClassCastException.
      return new ActivityAddCoursePlannerBinding((ConstraintLayout) rootView, cantProceedError,
          divider, ivClose, nextButton, pagerSteps, previousButton, stepProgressBar);
    }
    // Reached only through a break. If cant_proceed_error is present but divider is absent, id
    // equals R.id.divider, the message ends with its full resource name of the form
    // package:id/divider, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
