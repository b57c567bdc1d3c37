/*
 * Holds typed references to the UPI wallet layout's ConstraintLayout root, an Epoxy recycler view
 * and a header. inflate creates the tree and then calls bind. bind finds both children by ID and
 * throws if either is missing.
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
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class FragmentUpiWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyWalletRv;

  @NonNull
  public final UnHeaderLayout header;

  private FragmentUpiWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyWalletRv, @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.epoxyWalletRv = epoxyWalletRv;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiWalletBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false here, a non-null parent only provides layout params. Any attachment happens in
    // the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upi_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiWalletBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break report exactly which of the two views was
    // missing.
    missingId: {
      id = R.id.epoxy_wallet_rv;
      UnEpoxyRecyclerView epoxyWalletRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyWalletRv == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentUpiWalletBinding((ConstraintLayout) rootView, epoxyWalletRv, header);
    }
    // Builds a readable resource name from the ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
