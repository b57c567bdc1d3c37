/*
 * Wraps the root of the activity_free_trial_feedback layout, a ConstraintLayout with no child
 * views exposed, so callers can inflate it or wrap an existing view and get it back through
 * getRoot. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.feedback.R;

public final class ActivityFreeTrialFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFreeTrialFeedbackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTrialFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout root rather than the
    // parent, while the parent still supplies layout params; attaching is then done by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_trial_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialFeedbackBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly even though the parameter is annotated NonNull; a view of
    // another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFreeTrialFeedbackBinding((ConstraintLayout) rootView);
  }
}
