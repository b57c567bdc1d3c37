/*
 * Wraps the batch-rating activity layout, whose root is itself a FragmentContainerView, so the
 * single exposed view and the root are the same object. inflate builds the layout and hands its
 * root to bind, which only checks for null and casts.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.planner.R;

public final class ActivityBatchRatingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityBatchRatingBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityBatchRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchRatingBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so this explicit null check is the only validation before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a FragmentContainerView;
    // navHostFragment and rootView then refer to one view.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityBatchRatingBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
