/*
 * Inflates or wraps a saved amount strip whose only required child is a discount text. inflate
 * builds the view from the subscription_saved_amount_strip layout and passes it to bind. bind
 * checks for that text, throws naming its ID if absent, and casts the root to LinearLayout.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class SubscriptionSavedAmountStripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountTv;

  private SubscriptionSavedAmountStripBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountTv) {
    this.rootView = rootView;
    this.discountTv = discountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSavedAmountStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the strip itself while parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.subscription_saved_amount_strip, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSavedAmountStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is discount_Tv with a capital T and must match the layout's ID exactly, while the
      // field is named discountTv.
      id = R.id.discount_Tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SubscriptionSavedAmountStripBinding((LinearLayout) rootView, discountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
