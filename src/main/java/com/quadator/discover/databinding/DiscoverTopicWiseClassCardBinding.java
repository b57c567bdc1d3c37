/*
 * Binds a layout whose only view is an UnSpecialClassSmallCard root, exposed twice, through
 * getRoot and as cardContainer, with both holding the same object.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard;

public final class DiscoverTopicWiseClassCardBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassSmallCard rootView;

  @NonNull
  public final UnSpecialClassSmallCard cardContainer;

  private DiscoverTopicWiseClassCardBinding(@NonNull UnSpecialClassSmallCard rootView,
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
  public static DiscoverTopicWiseClassCardBinding bind(@NonNull View rootView) {
    // A null root yields a NullPointerException with message rootView, despite the @NonNull
    // marker.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast rather than a lookup, so no missing-view error is possible; a different view
    // type throws ClassCastException.
    UnSpecialClassSmallCard cardContainer = (UnSpecialClassSmallCard) rootView;

    return new DiscoverTopicWiseClassCardBinding((UnSpecialClassSmallCard) rootView, cardContainer);
  }
}
