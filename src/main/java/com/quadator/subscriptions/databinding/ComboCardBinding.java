/*
 * Binds a combo card whose LinearLayout root holds two included sub-layouts, turning each into its
 * own nested binding so callers reach the CTA row and the SKU block through ctaRoot and skuRoot.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ComboCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscriptionComboAddForItemBinding ctaRoot;

  @NonNull
  public final ComboSkuItemBinding skuRoot;

  private ComboCardBinding(@NonNull LinearLayout rootView,
      @NonNull SubscriptionComboAddForItemBinding ctaRoot, @NonNull ComboSkuItemBinding skuRoot) {
    this.rootView = rootView;
    this.ctaRoot = ctaRoot;
    this.skuRoot = skuRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta_root;
      View ctaRoot = ViewBindings.findChildViewById(rootView, id);
      if (ctaRoot == null) {
        break missingId;
      }
      // The nested bind runs right after cta_root is found and before sku_root is looked up, so
      // any exception it throws surfaces before sku_root is ever checked.
      SubscriptionComboAddForItemBinding binding_ctaRoot = SubscriptionComboAddForItemBinding.bind(ctaRoot);

      id = R.id.sku_root;
      View skuRoot = ViewBindings.findChildViewById(rootView, id);
      if (skuRoot == null) {
        break missingId;
      }
      ComboSkuItemBinding binding_skuRoot = ComboSkuItemBinding.bind(skuRoot);

      return new ComboCardBinding((LinearLayout) rootView, binding_ctaRoot, binding_skuRoot);
    }
    // id still names whichever of cta_root or sku_root was absent when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
