/*
 * Binds the fragment_pip_select_method layout, which bind requires to contain an Epoxy recycler
 * view and a header layout under a ConstraintLayout root. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, then calls bind. bind throws NullPointerException
 * naming whichever of the two ids it fails to find first.
 */
package com.quadator.payinparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payinparts.R;

public final class FragmentPipSelectMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyPipPaymentMethodsRv;

  @NonNull
  public final UnHeaderLayout pipSelectPaymentHeader;

  private FragmentPipSelectMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyPipPaymentMethodsRv,
      @NonNull UnHeaderLayout pipSelectPaymentHeader) {
    this.rootView = rootView;
    this.epoxyPipPaymentMethodsRv = epoxyPipPaymentMethodsRv;
    this.pipSelectPaymentHeader = pipSelectPaymentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipSelectMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_pip_select_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipSelectMethodBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler view is missing, the header lookup is skipped and only
    // epoxy_pip_payment_methods_rv is reported.
    missingId: {
      id = R.id.epoxy_pip_payment_methods_rv;
      UnEpoxyRecyclerView epoxyPipPaymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyPipPaymentMethodsRv == null) {
        break missingId;
      }

      id = R.id.pip_select_payment_header;
      UnHeaderLayout pipSelectPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (pipSelectPaymentHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPipSelectMethodBinding((ConstraintLayout) rootView,
          epoxyPipPaymentMethodsRv, pipSelectPaymentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
