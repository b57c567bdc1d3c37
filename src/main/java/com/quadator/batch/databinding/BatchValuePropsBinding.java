/*
 * Binds a layout whose root is a LinearLayout, exposing that root as llContainer.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BatchValuePropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private BatchValuePropsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchValuePropsBinding bind(@NonNull View rootView) {
    // Rejects null explicitly despite the annotation, so a null argument fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer and the root are the same object: the container is the root itself, not a child.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new BatchValuePropsBinding((LinearLayout) rootView, llContainer);
  }
}
