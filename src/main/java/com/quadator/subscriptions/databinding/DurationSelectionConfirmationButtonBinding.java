/*
 * Binds a confirmation bar on a ConstraintLayout with a design-system button and three text views
 * for duration, final price and slashed price. Only bind is offered, so the caller must supply a
 * root that is already inflated, and every child must be present or binding fails.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.subscriptions.R;

public final class DurationSelectionConfirmationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as UnButtonNew, so the lookup hands back that type, and a view of another class under
   * this ID breaks the assignment with ClassCastException.
   */
  @NonNull
  public final UnButtonNew cta;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView slashPrice;

  private DurationSelectionConfirmationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew cta, @NonNull TextView durationText, @NonNull TextView finalPrice,
      @NonNull TextView slashPrice) {
    this.rootView = rootView;
    this.cta = cta;
    this.durationText = durationText;
    this.finalPrice = finalPrice;
    this.slashPrice = slashPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationSelectionConfirmationButtonBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order cta, duration_text, final_price, slash_price; with only
    // slash_price missing, id ends as R.id.slash_price and the message names it.
    missingId: {
      id = R.id.cta;
      UnButtonNew cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.slash_price;
      TextView slashPrice = ViewBindings.findChildViewById(rootView, id);
      if (slashPrice == null) {
        break missingId;
      }

      // The root cast is unchecked, so binding a root that is not a ConstraintLayout fails here
      // after all four children were found.
      return new DurationSelectionConfirmationButtonBinding((ConstraintLayout) rootView, cta,
          durationText, finalPrice, slashPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
