/*
 * Binds a layout made of a single AppCompatTextView, exposed both as the root and as heading.
 */
package com.quadator.batch.databinding;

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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // heading is the root itself, not a child, so no id lookup is made; a root of another type
    // fails this cast.
    AppCompatTextView heading = (AppCompatTextView) rootView;

    return new BatchesHeadingV2Binding((AppCompatTextView) rootView, heading);
  }
}
