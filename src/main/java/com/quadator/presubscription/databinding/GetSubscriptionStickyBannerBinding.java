/*
 * Gives typed access to the button, the price texts and the price container of a sticky banner
 * whose root is a ConstraintLayout. bind resolves each child id in order, btn first and
 * starts_from last, and stops at the first one not found, throwing NullPointerException with that
 * id's resource name. When all of them resolve, it wraps them together with the root.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.R;

public final class GetSubscriptionStickyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btn;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView startToday;

  @NonNull
  public final TextView startsFrom;

  private GetSubscriptionStickyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btn, @NonNull TextView price, @NonNull LinearLayout priceContainer,
      @NonNull TextView startToday, @NonNull TextView startsFrom) {
    this.rootView = rootView;
    this.btn = btn;
    this.price = price;
    this.priceContainer = priceContainer;
    this.startToday = startToday;
    this.startsFrom = startsFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetSubscriptionStickyBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn and every id after it must exist among the root's descendants. If price is missing, id
      // stays at R.id.price and the throw names price.
      id = R.id.btn;
      UnPillButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Same find-or-break step as the others. A view with this id that is not a LinearLayout
      // fails with ClassCastException at assignment.
      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.start_today;
      TextView startToday = ViewBindings.findChildViewById(rootView, id);
      if (startToday == null) {
        break missingId;
      }

      id = R.id.starts_from;
      TextView startsFrom = ViewBindings.findChildViewById(rootView, id);
      if (startsFrom == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new GetSubscriptionStickyBannerBinding((ConstraintLayout) rootView, btn, price,
          priceContainer, startToday, startsFrom);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
