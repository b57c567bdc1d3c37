/*
 * Turns the activity_open_house_onboard layout into one object holding its root and five named
 * children. inflate builds the view tree and passes the root to bind. bind looks up each required
 * child by id in a fixed order and throws if any is absent, so every public field of a returned
 * instance is non-null and never reassigned. bind can also be used on its own with a root inflated
 * elsewhere, as long as that root is a ConstraintLayout that contains all five ids.
 */
package com.quadator.openhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.basestylemodule.stepprogressbar.UnStepProgressBar;
import com.quadator.openhouse.R;

public final class ActivityOpenHouseOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final UnButton nextButton;

  @NonNull
  public final ViewPager2 pagerSteps;

  @NonNull
  public final UnButton previousButton;

  @NonNull
  public final UnStepProgressBar stepProgressBar;

  private ActivityOpenHouseOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull UnButton nextButton,
      @NonNull ViewPager2 pagerSteps, @NonNull UnButton previousButton,
      @NonNull UnStepProgressBar stepProgressBar) {
    this.rootView = rootView;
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
  public static ActivityOpenHouseOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenHouseOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's LayoutParams
    // from the parent's type, while attaching is left to the next step. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_house_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenHouseOnboardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if iv_close is found but next_button is not, id still holds R.id.next_button when
      // the block is left. The error then names next_button, and pager_steps and the later ids are
      // never checked.
      id = R.id.next_button;
      UnButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager_steps;
      ViewPager2 pagerSteps = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // five children were found.
      return new ActivityOpenHouseOnboardBinding((ConstraintLayout) rootView, ivClose, nextButton,
          pagerSteps, previousButton, stepProgressBar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // points to the exact view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
