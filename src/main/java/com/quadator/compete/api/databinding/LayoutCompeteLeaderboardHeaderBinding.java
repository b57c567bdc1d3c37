/*
 * Binds a layout whose root view is itself the header title text, so no child lookup is needed and
 * no inflate method is offered.
 */
package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCompeteLeaderboardHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView competeLeaderboardHeaderTitle;

  private LayoutCompeteLeaderboardHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView competeLeaderboardHeaderTitle) {
    this.rootView = rootView;
    this.competeLeaderboardHeaderTitle = competeLeaderboardHeaderTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteLeaderboardHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding with null fields from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the title field end up as the same object; a root of any other type throws
    // ClassCastException here.
    AppCompatTextView competeLeaderboardHeaderTitle = (AppCompatTextView) rootView;

    return new LayoutCompeteLeaderboardHeaderBinding((AppCompatTextView) rootView,
        competeLeaderboardHeaderTitle);
  }
}
