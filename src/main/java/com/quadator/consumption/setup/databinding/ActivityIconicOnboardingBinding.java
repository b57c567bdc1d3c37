/*
 * Wraps the activity_iconic_onboarding layout, whose root is a FrameLayout, and exposes only that
 * root; it has no child fields, so bind checks nothing but the root.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.setup.R;

public final class ActivityIconicOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityIconicOnboardingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconicOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconicOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand only when asked, so bind always receives the layout's own
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_iconic_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconicOnboardingBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException; a non-null root that is not a FrameLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIconicOnboardingBinding((FrameLayout) rootView);
  }
}
