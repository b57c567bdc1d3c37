/*
 * Wraps the loader screen, whose layout is referenced only through its FrameLayout root and
 * exposes no child views. inflate builds the tree and bind wraps it.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quadator.livementorship.R;

public final class FragmentLmLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLmLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLmLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lm_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmLoaderBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so this check is the only guard. Without it a null root
    // would pass the cast below and produce a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a FrameLayout, or the cast throws.
    return new FragmentLmLoaderBinding((FrameLayout) rootView);
  }
}

