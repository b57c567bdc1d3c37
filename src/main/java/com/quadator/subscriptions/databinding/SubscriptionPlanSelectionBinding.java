/*
 * Inflates or wraps a plan selection screen whose only required child is a fragment container.
 * Both inflate overloads end in bind. bind looks up that container, throws naming its ID when it
 * is absent, and otherwise casts the root to ConstraintLayout.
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

public final class SubscriptionPlanSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView subscriptionHomeFragment;

  private SubscriptionPlanSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView subscriptionHomeFragment) {
    this.rootView = rootView;
    this.subscriptionHomeFragment = subscriptionHomeFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no parent-derived layout params,
    // and the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.subscription_plan_selection, parent, false);
    // attachToParent true with a null parent fails, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break here always reports subscription_home_fragment.
    missingId: {
      id = R.id.subscription_home_fragment;
      FragmentContainerView subscriptionHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHomeFragment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new SubscriptionPlanSelectionBinding((ConstraintLayout) rootView,
          subscriptionHomeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
