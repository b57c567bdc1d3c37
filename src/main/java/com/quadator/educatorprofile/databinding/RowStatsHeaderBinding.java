package com.quadator.educatorprofile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the stats header row of the educator's about page, whose root is a LinearLayout
 * with no views the code reads.
 */
public final class RowStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowStatsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatsHeaderBinding bind(@NonNull View rootView) {
    return new RowStatsHeaderBinding((LinearLayout) rootView);
  }
}
