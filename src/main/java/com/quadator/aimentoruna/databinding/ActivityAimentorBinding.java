/*
 * Wraps the activity_aimentor layout so callers reach its root and navigation host through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves the host
 * once and throws if it is absent. Any binding it returns therefore holds two non-null views.
 */
package com.quadator.aimentoruna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.aimentoruna.R;

/**
 * Binds activity_aimentor, whose root FrameLayout holds the navigation host that AIMentorActivity
 * finds by R.id.nav_host_fragment.
 */
public final class ActivityAimentorBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityAimentorBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // parent only lends layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_aimentor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimentorBinding bind(@NonNull View rootView) {
    // The navigation host is looked up by its id; a layout without it cannot be bound.
    int id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = rootView.findViewById(id);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast, not searched, so the layout must have a FrameLayout at its top or this
    // throws ClassCastException.
    return new ActivityAimentorBinding((android.widget.FrameLayout) rootView, navHostFragment);
  }
}
