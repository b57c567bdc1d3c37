/*
 * Binds an inflated batch list item. bind finds the card container among the root's children,
 * binds it with ItemBatchBinding, and keeps both for callers.
 */
package com.quadator.browse.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;

/**
 * Holds the views of a batch list item: a FrameLayout around one batch card, whose views are in
 * the nested batchCardContainer binding.
 */
public final class ItemBatchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemBatchBinding batchCardContainer;

  private ItemBatchListBinding(@NonNull FrameLayout rootView,
      @NonNull ItemBatchBinding batchCardContainer) {
    this.rootView = rootView;
    this.batchCardContainer = batchCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchListBinding bind(@NonNull View rootView) {
    int id = R.id.batch_card_container;
    // Searches the root's children, not the root itself, so the id must be on a descendant.
    View batchCardContainer = ViewBindings.findChildViewById(rootView, id);
    if (batchCardContainer == null) {
      // Reports the id by its resource name, so a layout lacking the container fails with a
      // readable message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a FrameLayout; any other root throws
    // ClassCastException here.
    return new ItemBatchListBinding((FrameLayout) rootView, ItemBatchBinding.bind(batchCardContainer));
  }
}
