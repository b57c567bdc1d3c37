/*
 * Wraps fragment_educator_profile_home, whose root is a FrameLayout, and binds no child views.
 * inflate creates the tree and may attach it to parent, and bind only checks the root for null and
 * casts it.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.educatorprofile.R;

public final class FragmentEducatorProfileHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEducatorProfileHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducatorProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducatorProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_educator_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducatorProfileHomeBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here before the cast, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentEducatorProfileHomeBinding((FrameLayout) rootView);
  }
}
