/*
 * Wraps a layout whose root is itself the text view, so the root and textView fields point at the
 * same object.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class NoSlotTypeAvailableModelLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private NoSlotTypeAvailableModelLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSlotTypeAvailableModelLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, so it never reaches the cast and the
    // fields below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root doubles as textView. A root of another type
    // throws ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new NoSlotTypeAvailableModelLayoutBinding((AppCompatTextView) rootView, textView);
  }
}
