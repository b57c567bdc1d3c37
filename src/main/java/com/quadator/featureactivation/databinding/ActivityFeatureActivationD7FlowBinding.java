/*
 * Binds a layout whose root is itself a FragmentContainerView, so the root and the one exposed
 * container are the same object. Both inflate methods end in bind, and bind can also be called on
 * a view that already exists.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.featureactivation.R;

public final class ActivityFeatureActivationD7FlowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Always the same instance as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityFeatureActivationD7FlowBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityFeatureActivationD7FlowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureActivationD7FlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feature_activation_d7_flow, parent, false);
    // Inflation passes false and adds the view afterwards, so the returned root is the inflated
    // view rather than the parent; if attachToParent is true and parent is null, this addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureActivationD7FlowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FragmentContainerView.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityFeatureActivationD7FlowBinding((FragmentContainerView) rootView,
        navHostFragment);
  }
}
