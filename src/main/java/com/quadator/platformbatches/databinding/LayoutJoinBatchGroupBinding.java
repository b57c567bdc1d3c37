/*
 * Binds a LinearLayout-rooted join block: two price text views, a join button, a price container,
 * a price heading and a divider. With no inflate method, the caller supplies an already inflated
 * root. bind resolves the six children in declaration order and throws on the first absent one.
 * The constructor is reached only after every check passes, so a holder always has every field
 * set.
 */
package com.quadator.platformbatches.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.platformbatches.R;

public final class LayoutJoinBatchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView batchGroupPrice;

  @NonNull
  public final AppCompatTextView batchGroupSlashPrice;

  @NonNull
  public final UnButtonNew join;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final AppCompatTextView priceHeading;

  @NonNull
  public final View vDivider;

  private LayoutJoinBatchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView batchGroupPrice, @NonNull AppCompatTextView batchGroupSlashPrice,
      @NonNull UnButtonNew join, @NonNull ConstraintLayout priceContainer,
      @NonNull AppCompatTextView priceHeading, @NonNull View vDivider) {
    this.rootView = rootView;
    this.batchGroupPrice = batchGroupPrice;
    this.batchGroupSlashPrice = batchGroupSlashPrice;
    this.join = join;
    this.priceContainer = priceContainer;
    this.priceHeading = priceHeading;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinBatchGroupBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in the order batch_group_price, batch_group_slash_price, join,
    // price_container, price_heading, v_divider. A layout missing only v_divider passes five
    // checks first and then reports that one name.
    missingId: {
      id = R.id.batch_group_price;
      AppCompatTextView batchGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (batchGroupPrice == null) {
        break missingId;
      }

      id = R.id.batch_group_slash_price;
      AppCompatTextView batchGroupSlashPrice = ViewBindings.findChildViewById(rootView, id);
      if (batchGroupSlashPrice == null) {
        break missingId;
      }

      id = R.id.join;
      UnButtonNew join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.price_container;
      // The price container is looked up like any other child; it is a ConstraintLayout nested
      // inside the LinearLayout root.
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_heading;
      AppCompatTextView priceHeading = ViewBindings.findChildViewById(rootView, id);
      if (priceHeading == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is typed as plain View, so a view of any class carrying v_divider satisfies this
      // check; only its absence fails.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The LinearLayout cast covers the root only and throws ClassCastException if another layout
      // type is passed in.
      return new LayoutJoinBatchGroupBinding((LinearLayout) rootView, batchGroupPrice,
          batchGroupSlashPrice, join, priceContainer, priceHeading, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
