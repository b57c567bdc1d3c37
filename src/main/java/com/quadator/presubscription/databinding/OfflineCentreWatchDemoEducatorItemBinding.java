/*
 * Gives typed access to a layout whose root is an UnSpecialClassLargeCard; bind checks the root
 * for null, casts it once and stores it as both the root and classCard.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;

public final class OfflineCentreWatchDemoEducatorItemBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassLargeCard rootView;

  @NonNull
  public final UnSpecialClassLargeCard classCard;

  private OfflineCentreWatchDemoEducatorItemBinding(@NonNull UnSpecialClassLargeCard rootView,
      @NonNull UnSpecialClassLargeCard classCard) {
    this.rootView = rootView;
    this.classCard = classCard;
  }

  @Override
  @NonNull
  public UnSpecialClassLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreWatchDemoEducatorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and classCard are one object; a root of another class throws ClassCastException
    // before any binding is built.
    UnSpecialClassLargeCard classCard = (UnSpecialClassLargeCard) rootView;

    return new OfflineCentreWatchDemoEducatorItemBinding((UnSpecialClassLargeCard) rootView, classCard);
  }
}
