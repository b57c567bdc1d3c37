/*
 * Wraps the loading layout: a FrameLayout root holding one required LottieAnimationView under
 * setting_up_group. inflate builds R.layout.fragment_group_loading and passes its root to bind.
 * bind either returns the binding or throws a NullPointerException naming setting_up_group when
 * that child is absent.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.groups.R;

public final class FragmentGroupLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView settingUpGroup;

  private FragmentGroupLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView settingUpGroup) {
    this.rootView = rootView;
    this.settingUpGroup = settingUpGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself reaches bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_group_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_up_group;
      LottieAnimationView settingUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingUpGroup == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException
      // instead.
      return new FragmentGroupLoadingBinding((FrameLayout) rootView, settingUpGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
