/*
 * Binds the post-class recommendation activity layout, whose root FragmentContainerView also
 * serves as navHostFragment. inflate creates the view and hands it to bind. bind only null-checks
 * and casts the root, so both fields always reference one object.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.askadoubt.R;

public final class ActivityPostClassRecommendationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityPostClassRecommendationBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityPostClassRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which fits use as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostClassRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false means the inflater only reads layout params from parent; adding to it
    // happens manually, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_class_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostClassRecommendationBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming rootView here, before the cast can be
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException here.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityPostClassRecommendationBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
