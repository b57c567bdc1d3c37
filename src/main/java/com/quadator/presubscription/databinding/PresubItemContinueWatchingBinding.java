/*
 * Wraps a view that is itself the card, so bind needs no child lookups and only checks for null
 * and casts.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard;

public final class PresubItemContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassSmallCard rootView;

  @NonNull
  public final UnSpecialClassSmallCard cardContainer;

  private PresubItemContinueWatchingBinding(@NonNull UnSpecialClassSmallCard rootView,
      @NonNull UnSpecialClassSmallCard cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public UnSpecialClassSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PresubItemContinueWatchingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object fills both rootView and cardContainer, so getRoot() and cardContainer
    // return one instance; a view of another type fails here with ClassCastException.
    UnSpecialClassSmallCard cardContainer = (UnSpecialClassSmallCard) rootView;

    return new PresubItemContinueWatchingBinding(cardContainer, cardContainer);
  }
}
