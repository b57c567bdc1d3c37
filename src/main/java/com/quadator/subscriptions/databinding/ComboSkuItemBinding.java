/*
 * Binds a SKU block built on a ConstraintLayout: a barrier, price and sub-price text views, and a
 * LinearLayout container for item rows, all four required. inflate builds the combo_sku_item
 * layout and feeds it to bind, which looks up the children in a fixed order and either returns the
 * wrapper or throws with the name of the first missing ID.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ComboSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held so code can reach the layout's Barrier helper; it is looked up like any other child, and
   * its absence also fails binding.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView pricingTv;

  /**
   * Exposed as a plain LinearLayout, so callers can add or remove rows in it directly.
   */
  @NonNull
  public final LinearLayout skuItemsContainer;

  @NonNull
  public final TextView subPricingTv;

  private ComboSkuItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull TextView pricingTv, @NonNull LinearLayout skuItemsContainer,
      @NonNull TextView subPricingTv) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.pricingTv = pricingTv;
    this.skuItemsContainer = skuItemsContainer;
    this.subPricingTv = subPricingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboSkuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.combo_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboSkuItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order barrier_1, pricing_tv, sku_items_container, sub_pricing_tv; id
    // always holds the last one tried, which on a break is the one that was missing.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.pricing_tv;
      TextView pricingTv = ViewBindings.findChildViewById(rootView, id);
      if (pricingTv == null) {
        break missingId;
      }

      id = R.id.sku_items_container;
      LinearLayout skuItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuItemsContainer == null) {
        break missingId;
      }

      id = R.id.sub_pricing_tv;
      TextView subPricingTv = ViewBindings.findChildViewById(rootView, id);
      if (subPricingTv == null) {
        break missingId;
      }

      return new ComboSkuItemBinding((ConstraintLayout) rootView, barrier1, pricingTv,
          skuItemsContainer, subPricingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
