/*
 * Gives typed access to the onboarding screen: a LinearLayout root with a close icon, next and
 * previous buttons, a step pager and a step progress bar. inflate builds the tree and passes it to
 * bind, which resolves all five children by id in a fixed order. It stops with an exception naming
 * the first child it cannot find. A returned binding therefore always has every field set, and
 * getRoot() yields the LinearLayout.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadator.consumption.basestylemodule.customviews.NoSwipeViewPager;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.basestylemodule.stepprogressbar.UnStepProgressBar;
import com.quadator.livementorship.R;

public final class FragmentLmOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentLmOnboardingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull UnButton nextButton, @NonNull NoSwipeViewPager pagerSteps, @NonNull UnButton previousButton, @NonNull UnStepProgressBar stepProgressBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nextButton = nextButton;
    this.pagerSteps = pagerSteps;
    this.previousButton = previousButton;
    this.stepProgressBar = stepProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLmOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is added to it below when
    // attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_lm_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_close, next_button, pager_steps, previous_button, step_progress_bar, and
    // each stores its id first. For example, a layout without previous_button passes the first
    // three checks and breaks with id = R.id.previous_button, so step_progress_bar is never
    // searched.
    missingId: {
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

      // The progress bar is looked up last, so any earlier missing view is reported instead of it.
      id = R.id.step_progress_bar;
      UnStepProgressBar stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      // All five children were found; the cast requires a LinearLayout as the layout's root.
      return new FragmentLmOnboardingBinding((LinearLayout) rootView, ivClose, nextButton, pagerSteps, previousButton, stepProgressBar);
    }
    // Turns the id left by the failed lookup into its resource name, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

