/*
 * Binds a layout made of a single text view and exposes it only through getRoot. bind rejects a
 * null root and casts it without looking up any children.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RcFeedbackHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private RcFeedbackHeaderBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFeedbackHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException on this cast.
    return new RcFeedbackHeaderBinding((AppCompatTextView) rootView);
  }
}
