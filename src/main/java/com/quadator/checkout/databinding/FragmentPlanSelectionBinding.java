/*
 * Binds the plan-selection layout: an Epoxy recycler view and an included pricing-details section,
 * whose views are wrapped by a nested CheckoutPricingDetailsBinding. inflate loads
 * R.layout.fragment_plan_selection and passes the root to bind. bind first finds the include's
 * container, hands it to CheckoutPricingDetailsBinding.bind, and then finds the recycler. If
 * either id is missing, it throws an error naming that id.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.checkout.R;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentPlanSelectionBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final CheckoutPricingDetailsBinding checkoutPricingDetails;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  private FragmentPlanSelectionBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull CheckoutPricingDetailsBinding checkoutPricingDetails,
      @NonNull UnEpoxyRecyclerView epoxyRv, @NonNull UnCollapsableHeaderLayout rootUn) {
    this.rootView = rootView;
    this.checkoutPricingDetails = checkoutPricingDetails;
    this.epoxyRv = epoxyRv;
    this.rootUn = rootUn;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_selection, parent, false);
    // parent is dereferenced only in this branch, so it may be null exactly when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkout_pricing_details;
      // The include is looked up as a plain View, because only its own binding class knows the
      // types of the views inside it.
      View checkoutPricingDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPricingDetails == null) {
        break missingId;
      }
      // This method only checks that the include container exists; lookups inside that container
      // are left to CheckoutPricingDetailsBinding.bind. That call runs before epoxy_rv is checked.
      CheckoutPricingDetailsBinding binding_checkoutPricingDetails = CheckoutPricingDetailsBinding.bind(checkoutPricingDetails);

      id = R.id.epoxy_rv;
      UnEpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      // The cast requires a UnCollapsableHeaderLayout root, and rootUn and getRoot end up as the
      // same object.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new FragmentPlanSelectionBinding((UnCollapsableHeaderLayout) rootView,
          binding_checkoutPricingDetails, epoxyRv, rootUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
