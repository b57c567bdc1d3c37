/*
 * Binds an offer row with two text views, one for offered months and one for a validity date,
 * under a LinearLayout root. inflate builds the row and delegates to bind, or bind can be called
 * on an existing row. bind checks offered_months and then valid_till, throwing a
 * NullPointerException naming whichever is missing first.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CheckoutOfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offeredMonths;

  @NonNull
  public final TextView validTill;

  private CheckoutOfferItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView offeredMonths, @NonNull TextView validTill) {
    this.rootView = rootView;
    this.offeredMonths = offeredMonths;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself, not the parent. The row is added to
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutOfferItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the message below name this view if it is missing.
      id = R.id.offered_months;
      TextView offeredMonths = rootView.findViewById(id);
      if (offeredMonths == null) {
        break missingId;
      }

      id = R.id.valid_till;
      TextView validTill = rootView.findViewById(id);
      if (validTill == null) {
        break missingId;
      }

      // Reached only when both text views were found; the root must be a LinearLayout or the cast
      // throws.
      return new CheckoutOfferItemBinding((LinearLayout) rootView, offeredMonths, validTill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
