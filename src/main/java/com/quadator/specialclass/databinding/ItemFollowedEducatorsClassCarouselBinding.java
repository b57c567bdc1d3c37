/*
 * Binds the followed educators carousel item, whose layout root is one UnSpecialClassLargeCard.
 * inflate creates the layout and calls bind, which casts the root and stores it as both the root
 * and classCard.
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

public final class ItemFollowedEducatorsClassCarouselBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassLargeCard rootView;

  @NonNull
  public final UnSpecialClassLargeCard classCard;

  private ItemFollowedEducatorsClassCarouselBinding(@NonNull UnSpecialClassLargeCard rootView,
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
  public static ItemFollowedEducatorsClassCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind gets the card itself rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_followed_educators_class_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedEducatorsClassCarouselBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only failures are a null root or a root that is not an
    // UnSpecialClassLargeCard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnSpecialClassLargeCard classCard = (UnSpecialClassLargeCard) rootView;

    return new ItemFollowedEducatorsClassCarouselBinding(classCard, classCard);
  }
}
