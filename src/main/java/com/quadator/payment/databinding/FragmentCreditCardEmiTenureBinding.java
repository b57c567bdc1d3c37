/*
 * Builds or wraps the credit card tenure screen. inflate creates the tree from its layout resource
 * and hands it to bind. bind locates the recycler view and toolbar by id, failing with a
 * NullPointerException that names the first absent one.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.payment.R;

public final class FragmentCreditCardEmiTenureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView creditRv;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCreditCardEmiTenureBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView creditRv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.creditRv = creditRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardEmiTenureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but left unattached, so it gets parent-derived layout
    // params. Attaching is done explicitly below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_card_emi_tenure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already run, so a bind failure leaves the new view inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardEmiTenureBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is checked before the toolbar, so when both are absent the error names
    // credit_rv.
    missingId: {
      id = R.id.credit_rv;
      UnEpoxyRecyclerView creditRv = ViewBindings.findChildViewById(rootView, id);
      if (creditRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only runs once both children exist; the root must also be a ConstraintLayout or the cast
      // throws.
      return new FragmentCreditCardEmiTenureBinding((ConstraintLayout) rootView, creditRv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
