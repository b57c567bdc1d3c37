/*
 * Wraps the progress_bar layout, whose root view is also exposed as progressBarView. inflate
 * creates the view and calls bind. bind only checks for null and stores the root twice.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.referral.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressBarView;

  private ProgressBarBinding(@NonNull View rootView, @NonNull View progressBarView) {
    this.rootView = rootView;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned as is and attached by hand afterwards, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the progress bar itself. It is kept as a plain View, so no cast can fail
    // here.
    View progressBarView = rootView;

    return new ProgressBarBinding(rootView, progressBarView);
  }
}
