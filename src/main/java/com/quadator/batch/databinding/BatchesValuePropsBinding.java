/*
 * Binds a LinearLayout root that is also its one named view: the public rootView field and
 * getRoot, which reads the private rootView_, both hold the same object.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BatchesValuePropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  private BatchesValuePropsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BatchesValuePropsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootView_ = (LinearLayout) rootView;

    // The cast parameter fills the private rootView_ and the local rootView_ fills the public
    // rootView; the names cross, but both are the same view.
    return new BatchesValuePropsBinding((LinearLayout) rootView, rootView_);
  }
}
