/*
 * Wraps a layout that is a single AppCompatCheckedTextView with no children, so binding only
 * checks and casts the root.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

public final class PracticeDifficultyItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  private PracticeDifficultyItemBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeDifficultyItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter. A root of another type fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PracticeDifficultyItemBinding((AppCompatCheckedTextView) rootView);
  }
}
