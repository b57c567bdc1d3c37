/*
 * Maps a price-summary view tree onto typed fields. Callers must supply an already inflated view,
 * because only bind is offered. bind finds price_container plus the four text views under the root
 * and reuses the root as priceDetailLayout. It returns a binding only when all five lookups
 * succeed, and otherwise throws naming the first id not found.
 */
package com.quadator.payincash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payincash.R;

public final class PriceSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ConstraintLayout priceDetailLayout;

  @NonNull
  public final AppCompatTextView priceSummaryText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView taxesText;

  @NonNull
  public final AppCompatTextView totalText;

  private PriceSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout priceContainer, @NonNull ConstraintLayout priceDetailLayout,
      @NonNull AppCompatTextView priceSummaryText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView taxesText, @NonNull AppCompatTextView totalText) {
    this.rootView = rootView;
    this.priceContainer = priceContainer;
    this.priceDetailLayout = priceDetailLayout;
    this.priceSummaryText = priceSummaryText;
    this.priceText = priceText;
    this.taxesText = taxesText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is price_container, price_summary_text, price_text, taxes_text, total_text. The
   * first null view is the one named in the exception. For example, if taxes_text and total_text
   * are both missing, only taxes_text is reported, because the break happens before total_text is
   * searched.
   */
  @NonNull
  public static PriceSummaryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // priceDetailLayout is the root itself, so it needs no id check. This cast can fail only
      // with ClassCastException, and only if the root is not a ConstraintLayout.
      ConstraintLayout priceDetailLayout = (ConstraintLayout) rootView;

      id = R.id.price_summary_text;
      AppCompatTextView priceSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.taxes_text;
      AppCompatTextView taxesText = ViewBindings.findChildViewById(rootView, id);
      if (taxesText == null) {
        break missingId;
      }

      id = R.id.total_text;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // rootView and priceDetailLayout are the same object, so getRoot() and priceDetailLayout
      // return the same view.
      return new PriceSummaryItemBinding((ConstraintLayout) rootView, priceContainer,
          priceDetailLayout, priceSummaryText, priceText, taxesText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
