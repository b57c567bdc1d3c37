/*
 * Holds typed references to the wallet-list layout's ConstraintLayout root, an Epoxy recycler view
 * and a header. Either inflate overload creates the tree and passes it to bind. bind resolves both
 * children and fails with the name of the first one it cannot find.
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

public final class FragmentWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyWalletRv;

  @NonNull
  public final UnHeaderLayout header;

  private FragmentWalletListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. This overload cannot reach
    // addView because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added
    // manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept current ahead of each lookup, so leaving the labeled block tells the code below
      // which view is absent.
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

      // The cast requires the given root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentWalletListBinding((ConstraintLayout) rootView, epoxyWalletRv, header);
    }
    // Turns the ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
