/*
 * Gives typed access to the fragment_selected_plan_details layout: a collapsible header root
 * holding an Epoxy recycler view and a pay button inside its container. inflate builds the tree
 * and passes the root to bind. bind resolves the three children by ID and constructs the binding,
 * failing with an exception on the first absent one. Like the plan selection binding, it exposes
 * the root both through getRoot and through rootUn.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.unacademyhome.R;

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
    // Uses no parent and no attachment, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_selected_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedPlanDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The IDs are checked in the order epoxy_rv, pay, pay_container. For example, if pay is
    // absent, id holds R.id.pay at the break, and pay_container is never searched.
    missingId: {
      id = R.id.epoxy_rv;
      UnEpoxyRecyclerView epoxyRv = rootView.findViewById(id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.pay;
      UnButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_container;
      LinearLayout payContainer = rootView.findViewById(id);
      if (payContainer == null) {
        break missingId;
      }

      // rootUn is the same object as the root, so no lookup can fail for it. A root of any other
      // type throws a ClassCastException here.
      UnCollapsableHeaderLayout rootUn = (UnCollapsableHeaderLayout) rootView;

      return new FragmentSelectedPlanDetailsBinding((UnCollapsableHeaderLayout) rootView, epoxyRv,
          pay, payContainer, rootUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
