/*
 * Binds a layout whose root view is itself the class card, so no child lookup happens. inflate
 * creates the view detached, adds it to the parent when asked, and bind casts the root to the card
 * type. Both rootView and classCard hold the same object.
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

public final class ItemTrendingClassCarouselBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassLargeCard rootView;

  @NonNull
  public final UnSpecialClassLargeCard classCard;

  private ItemTrendingClassCarouselBinding(@NonNull UnSpecialClassLargeCard rootView,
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
  public static ItemTrendingClassCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from the parent
    // without adding it. addView then attaches it only when the flag is set, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_trending_class_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingClassCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnSpecialClassLargeCard classCard = (UnSpecialClassLargeCard) rootView;

    return new ItemTrendingClassCarouselBinding((UnSpecialClassLargeCard) rootView, classCard);
  }
}
