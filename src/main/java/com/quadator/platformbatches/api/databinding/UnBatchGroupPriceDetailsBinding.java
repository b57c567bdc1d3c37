/*
 * Binds the price section of a batch card, which is three text views and a pill button under a
 * ConstraintLayout root. There is no inflate method, so bind is applied to an existing view, as
 * UnBatchGroupItemBinding does with its batch_amount_container child. bind either returns a
 * binding or throws an exception naming the first child it could not find.
 */
package com.quadator.platformbatches.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.platformbatches.api.R;

public final class UnBatchGroupPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBatchAmount;

  @NonNull
  public final AppCompatTextView tvBatchDuration;

  @NonNull
  public final AppCompatTextView tvListedPrice;

  @NonNull
  public final UnPillButton viewDetails;

  private UnBatchGroupPriceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBatchAmount, @NonNull AppCompatTextView tvBatchDuration,
      @NonNull AppCompatTextView tvListedPrice, @NonNull UnPillButton viewDetails) {
    this.rootView = rootView;
    this.tvBatchAmount = tvBatchAmount;
    this.tvBatchDuration = tvBatchDuration;
    this.tvListedPrice = tvListedPrice;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchGroupPriceDetailsBinding bind(@NonNull View rootView) {
    // Lookups run in the order amount, duration, listed price, button, and id keeps the one being
    // tried; if tv_batch_duration is absent, the message names it and view_details is never
    // searched.
    int id;
    missingId: {
      id = R.id.tv_batch_amount;
      AppCompatTextView tvBatchAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchAmount == null) {
        break missingId;
      }

      id = R.id.tv_batch_duration;
      AppCompatTextView tvBatchDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDuration == null) {
        break missingId;
      }

      id = R.id.tv_listed_price;
      AppCompatTextView tvListedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListedPrice == null) {
        break missingId;
      }

      id = R.id.view_details;
      // A view of another type that carries this ID fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      UnPillButton viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // surfaces here as ClassCastException.
      return new UnBatchGroupPriceDetailsBinding((ConstraintLayout) rootView, tvBatchAmount,
          tvBatchDuration, tvListedPrice, viewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
