/*
 * Wraps a benefit row whose LinearLayout root holds one AppCompatTextView, so callers reach the
 * text through the dataItem field instead of repeating lookups. inflate builds the view tree and
 * hands it to bind. bind resolves the child and either returns a binding or throws, naming the
 * missing ID.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CheckoutPlanTypeCardBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dataItem;

  private CheckoutPlanTypeCardBenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dataItem) {
    this.rootView = rootView;
    this.dataItem = dataItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPlanTypeCardBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false applies the parent's layout params without attaching the view, and the
    // explicit addView below attaches it instead. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.checkout_plan_type_card_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPlanTypeCardBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup failure one exit, and id still holds the ID that was
    // not found.
    missingId: {
      id = R.id.data_item;
      AppCompatTextView dataItem = rootView.findViewById(id);
      if (dataItem == null) {
        break missingId;
      }

      return new CheckoutPlanTypeCardBenefitItemBinding((LinearLayout) rootView, dataItem);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
