/*
 * Wraps a layout whose only view is an AppCompatTextView, which serves as both the root and the
 * header text, so bind needs no lookups.
 */
package com.quadator.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackOptionHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView headerText;

  private ItemFeedbackOptionHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOptionHeaderBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the header, so a root of any other view type fails here with a
    // ClassCastException.
    AppCompatTextView headerText = (AppCompatTextView) rootView;

    return new ItemFeedbackOptionHeaderBinding((AppCompatTextView) rootView, headerText);
  }
}
