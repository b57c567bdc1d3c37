/*
 * Binds a sku_card view tree made of a LinearLayout root, an inner LinearLayout and an included
 * item whose views are reached through a nested SubscriptionSelectionItemBinding. bind finds
 * inner_container, then the sku_root view, and hands that view to
 * SubscriptionSelectionItemBinding.bind. Any exception thrown while binding the nested layout
 * propagates out of this bind unchanged.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

/**
 * A view binding class for the sku_card layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class SkuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final SubscriptionSelectionItemBinding skuRoot;

  private SkuCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerContainer,
      @NonNull SubscriptionSelectionItemBinding skuRoot) {
    this.rootView = rootView;
    this.innerContainer = innerContainer;
    this.skuRoot = skuRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner_container;
      LinearLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.sku_root;
      // Looked up as a plain View because only its subtree is passed on; checking its type is left
      // to the nested binding.
      View skuRoot = ViewBindings.findChildViewById(rootView, id);
      if (skuRoot == null) {
        break missingId;
      }
      // Runs only after sku_root was found, so this path never hands null to the nested bind.
      SubscriptionSelectionItemBinding binding_skuRoot = SubscriptionSelectionItemBinding.bind(skuRoot);

      return new SkuCardBinding((LinearLayout) rootView, innerContainer, binding_skuRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
