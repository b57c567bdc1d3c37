/*
 * Binds an upcoming-class item whose ConstraintLayout root holds one SpecialClassCard child.
 * inflate creates the root detached, adds it to the parent when asked, then hands it to bind. bind
 * finds the card by id under the root and throws with the resource name if it is absent. Unlike
 * the trending item, the card is a child of the root rather than the root itself.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.specialclass.R;
import com.quadator.specialclass.ui.view.SpecialClassCard;

public final class ItemUpcomingClassCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpecialClassCard classCard;

  private ItemUpcomingClassCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpecialClassCard classCard) {
    this.rootView = rootView;
    this.classCard = classCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingClassCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root gets layout params from parent without being added. addView
    // attaches it only when the flag is set, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upcoming_class_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingClassCarouselBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.class_card;
      SpecialClassCard classCard = ViewBindings.findChildViewById(rootView, id);
      if (classCard == null) {
        break missingId;
      }

      return new ItemUpcomingClassCarouselBinding((ConstraintLayout) rootView, classCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
