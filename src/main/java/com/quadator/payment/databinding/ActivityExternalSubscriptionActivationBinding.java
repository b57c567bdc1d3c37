/*
 * Binds the activity_external_subscription_activation layout, where bind requires only one child,
 * a FragmentContainerView. The binding exposes that child as extFragmentContainer alongside the
 * root returned by getRoot. inflate builds the tree and hands the root to bind, which checks that
 * the container exists and wraps both views.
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

public final class ActivityExternalSubscriptionActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks only that this view exists and is a FragmentContainerView; nothing here places a
   * fragment in it.
   */
  @NonNull
  public final FragmentContainerView extFragmentContainer;

  private ActivityExternalSubscriptionActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView extFragmentContainer) {
    this.rootView = rootView;
    this.extFragmentContainer = extFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalSubscriptionActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalSubscriptionActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens next, after the parent
    // has supplied layout params.
    View root = inflater.inflate(R.layout.activity_external_subscription_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalSubscriptionActivationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child in the exception.
    int id;
    missingId: {
      id = R.id.ext_fragment_container;
      FragmentContainerView extFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (extFragmentContainer == null) {
        break missingId;
      }

      return new ActivityExternalSubscriptionActivationBinding((ConstraintLayout) rootView,
          extFragmentContainer);
    }
    // Reached only when the container lookup failed, so the message always names
    // ext_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
