/*
 * Wraps a layout that is a single text view, so root and heading are the same AppCompatTextView.
 * bind needs no child lookup: it only checks for null and casts.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class BatchesHeadingV2Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView heading;

  private BatchesHeadingV2Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesHeadingV2Binding bind(@NonNull View rootView) {
    // The explicit null check gives a clear message, since casting null would not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView heading = (AppCompatTextView) rootView;

    return new BatchesHeadingV2Binding((AppCompatTextView) rootView, heading);
  }
}
