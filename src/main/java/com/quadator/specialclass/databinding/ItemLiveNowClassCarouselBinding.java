/*
 * Binds the live-now carousel item, a layout made only of an UnSpecialClassLargeCard. Both inflate
 * and bind end with one root cast, and the result is stored as both rootView and cardContainer.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;
import com.quadator.specialclass.R;

public final class ItemLiveNowClassCarouselBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassLargeCard rootView;

  @NonNull
  public final UnSpecialClassLargeCard cardContainer;

  private ItemLiveNowClassCarouselBinding(@NonNull UnSpecialClassLargeCard rootView,
      @NonNull UnSpecialClassLargeCard cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public UnSpecialClassLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNowClassCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card is the root returned. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_live_now_class_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNowClassCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardContainer and getRoot return the same object. A root of another type throws
    // ClassCastException here.
    UnSpecialClassLargeCard cardContainer = (UnSpecialClassLargeCard) rootView;

    return new ItemLiveNowClassCarouselBinding(cardContainer, cardContainer);
  }
}
