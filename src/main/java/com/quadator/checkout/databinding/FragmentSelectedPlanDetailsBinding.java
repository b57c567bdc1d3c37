/*
 * Binds the selected-plan-details layout: an Epoxy recycler view, a pay button and the container
 * that holds that button, under a collapsable header root. inflate loads
 * R.layout.fragment_selected_plan_details and passes the root to bind. bind resolves each required
 * child by id in a fixed order and throws naming the first one not found. getRoot and rootUn
 * return the same root view.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.checkout.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentSelectedPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnButton pay;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  private FragmentSelectedPlanDetailsBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRv, @NonNull UnButton pay,
      @NonNull LinearLayout payContainer, @NonNull UnCollapsableHeaderLayout rootUn) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
    this.pay = pay;
    this.payContainer = payContainer;
    this.rootUn = rootUn;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so bind always receives the layout root rather than
    // a parent.
    View root = inflater.inflate(R.layout.fragment_selected_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedPlanDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run in the order epoxy_rv, pay, pay_container. If, for example, both pay and
    // pay_container are absent, only pay is named in the exception.
    missingId: {
      id = R.id.epoxy_rv;
      UnEpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.pay;
      UnButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_container;
      // The container is found by searching the whole root, not inside the pay button's parent, so
      // it only has to exist somewhere under the root.
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      // The cast requires a UnCollapsableHeaderLayout root, and the same object is stored as both
      // rootView and rootUn.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new FragmentSelectedPlanDetailsBinding((UnCollapsableHeaderLayout) rootView, epoxyRv,
          pay, payContainer, rootUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
