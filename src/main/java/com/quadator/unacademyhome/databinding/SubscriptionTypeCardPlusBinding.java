/*
 * Holds direct references to the views of the subscription_type_card_plus layout: a
 * ConstraintLayout root with an image, a data container and two text views. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also wrap a view inflated elsewhere.
 * bind looks up each child by ID once, so later code reads the public fields instead of calling
 * findViewById again.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class SubscriptionTypeCardPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llDataContainer;

  @NonNull
  public final AppCompatTextView tvLowestPrice;

  @NonNull
  public final AppCompatTextView tvSubsctiptionType;

  /**
   * Private, so a binding is created only by bind, after every child has been found.
   */
  private SubscriptionTypeCardPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull LinearLayout llDataContainer,
      @NonNull AppCompatTextView tvLowestPrice, @NonNull AppCompatTextView tvSubsctiptionType) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.llDataContainer = llDataContainer;
    this.tvLowestPrice = tvLowestPrice;
    this.tvSubsctiptionType = tvSubsctiptionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTypeCardPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTypeCardPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the parent's layout
    // params still apply while bind receives the inflated root rather than the parent; a parent
    // must be given whenever attachToParent is true.
    View view = inflater.inflate(R.layout.subscription_type_card_plus, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SubscriptionTypeCardPlusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving the labeled block on the first
    // null keeps that ID; for example, if tv_lowest_price is absent, the first two lookups succeed
    // and the message names tv_lowest_price.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_data_container;
      LinearLayout llDataContainer = rootView.findViewById(id);
      if (llDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      AppCompatTextView tvLowestPrice = rootView.findViewById(id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_subsctiption_type;
      AppCompatTextView tvSubsctiptionType = rootView.findViewById(id);
      if (tvSubsctiptionType == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root; any other root type
      // raises ClassCastException.
      return new SubscriptionTypeCardPlusBinding((ConstraintLayout) rootView, imageView2,
          llDataContainer, tvLowestPrice, tvSubsctiptionType);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
