/*
 * Wraps a layout consisting of a single AppCompatTextView. Only bind is offered, so callers supply
 * an already inflated view.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewReachUsModelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewReachUsModelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReachUsModelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    return new ViewReachUsModelBinding((AppCompatTextView) rootView);
  }
}
