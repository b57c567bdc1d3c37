/*
 * Binds a layout whose ConstraintLayout root holds one FragmentContainerView. Both inflate
 * overloads create the layout and hand the root to bind, which finds the container by id and
 * throws naming the id if it is absent. The one-argument inflate covers the case with no parent at
 * all.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class SubscriptionValuePropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView subscriptionValueProps;

  private SubscriptionValuePropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView subscriptionValueProps) {
    this.rootView = rootView;
    this.subscriptionValueProps = subscriptionValueProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionValuePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and
    // addView is never reached, so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is done
    // separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.subscription_value_props, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionValuePropsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing container breaks out to the throw with id still set to
    // R.id.subscription_value_props, which the message then names.
    missingId: {
      id = R.id.subscription_value_props;
      FragmentContainerView subscriptionValueProps = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionValueProps == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SubscriptionValuePropsBinding((ConstraintLayout) rootView, subscriptionValueProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
