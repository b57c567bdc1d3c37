/*
 * Binds the activity_payments_home layout, which must have a ConstraintLayout root with a
 * FragmentContainerView under id payments_home_fragment. inflate creates the view tree and hands
 * it to bind, which checks that the container exists and returns an instance holding it and the
 * root.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class ActivityPaymentsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView paymentsHomeFragment;

  private ActivityPaymentsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView paymentsHomeFragment) {
    this.rootView = rootView;
    this.paymentsHomeFragment = paymentsHomeFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and nothing is attached; the
    // caller adds it, for instance with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payments_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child in the exception.
    int id;
    missingId: {
      id = R.id.payments_home_fragment;
      FragmentContainerView paymentsHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHomeFragment == null) {
        break missingId;
      }

      // The cast lets bind accept any View, but it fails with ClassCastException unless the root
      // is a ConstraintLayout.
      return new ActivityPaymentsHomeBinding((ConstraintLayout) rootView, paymentsHomeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of payments_home_fragment, the only id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
