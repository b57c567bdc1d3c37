/*
 * Wraps a layout whose root is a single FragmentContainerView, exposing that view both as the root
 * and as navHostFragment. Both inflate overloads end in bind, and bind only casts the root, so
 * both fields hold the same view object.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.discover.R;

public final class ActivityContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityContinueWatchingBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards when asked, so the
    // parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.activity_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinueWatchingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView nav_host_fragment = (FragmentContainerView) rootView;

    return new ActivityContinueWatchingBinding((FragmentContainerView) rootView, nav_host_fragment);
  }
}
