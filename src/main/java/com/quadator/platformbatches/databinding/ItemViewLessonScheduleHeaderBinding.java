/*
 * Wraps a layout that is a single TextView, so bind does no child lookup and simply exposes the
 * root itself.
 */
package com.quadator.platformbatches.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemViewLessonScheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private ItemViewLessonScheduleHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLessonScheduleHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header and rootView are the same object. The cast throws ClassCastException if the view
    // passed in is not a TextView.
    TextView header = (TextView) rootView;

    return new ItemViewLessonScheduleHeaderBinding((TextView) rootView, header);
  }
}
