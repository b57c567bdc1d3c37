/*
 * Binds the small upgrade-subscription card. bind takes a view that is already inflated and must
 * be a ConstraintLayout, and it finds three text views, an image, a button and a LinearLayout
 * container by id. Lookups run in a fixed order and stop at the first missing id, which is
 * reported by resource name, so a returned binding has every field set.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;

public final class UpgradeSubscriptionSmallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton upgradeSub;

  @NonNull
  public final LinearLayout upgradeSubContainer;

  private UpgradeSubscriptionSmallCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView title,
      @NonNull AppCompatButton upgradeSub, @NonNull LinearLayout upgradeSubContainer) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.priceText = priceText;
    this.title = title;
    this.upgradeSub = upgradeSub;
    this.upgradeSubContainer = upgradeSubContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate counterpart, so callers inflate the card layout themselves and pass its
   * root here.
   */
  @NonNull
  public static UpgradeSubscriptionSmallCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the one that failed.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_sub;
      AppCompatButton upgradeSub = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSub == null) {
        break missingId;
      }

      id = R.id.upgrade_sub_container;
      LinearLayout upgradeSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSubContainer == null) {
        break missingId;
      }

      // The cast happens only after all six children are found. A root of another type makes it
      // throw ClassCastException instead of the missing-view error.
      return new UpgradeSubscriptionSmallCardBinding((ConstraintLayout) rootView, description,
          image, priceText, title, upgradeSub, upgradeSubContainer);
    }
    // Builds the error text from the resource name, such as one ending in price_text, which is
    // easier to trace than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
