/*
 * Binds a referral code row whose TableLayout root contains the apply_referral and
 * remove_container LinearLayouts, a remove_button text view, and the dot, heading and price_text
 * views. bind looks up all six children under the given root and builds the binding only when
 * every one exists, so every field can be used without null checks.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class PriceSummaryReferralCodeItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final LinearLayout applyReferral;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final LinearLayout removeContainer;

  private PriceSummaryReferralCodeItemBinding(@NonNull TableLayout rootView,
      @NonNull LinearLayout applyReferral, @NonNull TextView dot, @NonNull TextView heading,
      @NonNull TextView priceText, @NonNull TextView removeButton,
      @NonNull LinearLayout removeContainer) {
    this.rootView = rootView;
    this.applyReferral = applyReferral;
    this.dot = dot;
    this.heading = heading;
    this.priceText = priceText;
    this.removeButton = removeButton;
    this.removeContainer = removeContainer;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryReferralCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order apply_referral, dot, heading, price_text, remove_button,
    // remove_container, and the first absent one ends the block with id set to that view. Example:
    // if only remove_button and remove_container are missing, the first four lookups succeed and
    // the exception names remove_button.
    missingId: {
      id = R.id.apply_referral;
      LinearLayout applyReferral = ViewBindings.findChildViewById(rootView, id);
      if (applyReferral == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.remove_container;
      LinearLayout removeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeContainer == null) {
        break missingId;
      }

      // The root is cast to TableLayout only after all lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new PriceSummaryReferralCodeItemBinding((TableLayout) rootView, applyReferral, dot,
          heading, priceText, removeButton, removeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
