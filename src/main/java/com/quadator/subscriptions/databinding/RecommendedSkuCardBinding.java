/*
 * Binds an already inflated recommended_sku_card view tree and exposes its LinearLayoutCompat
 * root, an image view and a text view. bind is the only way to build an instance: it looks up
 * creative_item and then text beneath the given root, and throws NullPointerException naming the
 * first ID it cannot find.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

/**
 * A view binding class for the recommended_sku_card layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class RecommendedSkuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView creativeItem;

  @NonNull
  public final AppCompatTextView text;

  private RecommendedSkuCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView creativeItem, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedSkuCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID; if both views are absent, only creative_item is reported.
    missingId: {
      id = R.id.creative_item;
      AppCompatImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new RecommendedSkuCardBinding((LinearLayoutCompat) rootView, creativeItem, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
