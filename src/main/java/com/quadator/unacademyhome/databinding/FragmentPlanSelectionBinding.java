/*
 * Gives typed access to the fragment_plan_selection layout, whose root is a collapsible header
 * layout. That layout holds an Epoxy recycler view and a nested checkout pricing details binding.
 * bind looks up the two children by ID and hands them to the private constructor together with the
 * root. The root is exposed twice, through getRoot and through rootUn, and both refer to the same
 * object.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.unacademyhome.R;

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
    // With a null parent and no attachment, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_plan_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.checkout_pricing_details;
      View checkoutPricingDetails = rootView.findViewById(id);
      if (checkoutPricingDetails == null) {
        break missingId;
      }
      // The nested binding is built before epoxy_rv is checked. If epoxy_rv is then missing, that
      // binding is dropped and the exception names epoxy_rv.
      CheckoutPricingDetailsBinding binding_checkoutPricingDetails = CheckoutPricingDetailsBinding.bind(checkoutPricingDetails);

      id = R.id.epoxy_rv;
      UnEpoxyRecyclerView epoxyRv = rootView.findViewById(id);
      if (epoxyRv == null) {
        break missingId;
      }

      // rootUn is the root view itself and not a looked-up child, so it can never be missing. A
      // root that is not an UnCollapsableHeaderLayout fails with a ClassCastException here.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new FragmentPlanSelectionBinding((UnCollapsableHeaderLayout) rootView,
          binding_checkoutPricingDetails, epoxyRv, rootUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
