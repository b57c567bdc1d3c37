/*
 * Binds the activity_learner_feedback layout, whose root is itself a FragmentContainerView, and
 * exposes that same view both through getRoot and as navHostFragment. The one-argument inflate
 * delegates to the three-argument form with no parent, and every inflate path finishes in bind,
 * which does the null check and the casts. There are no child-id lookups, so no missing-view error
 * can arise here.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.feedback.R;

public final class ActivityLearnerFeedbackBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView; bind assigns both from a single cast of the root.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityLearnerFeedbackBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and attaching is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learner_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnerFeedbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityLearnerFeedbackBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
