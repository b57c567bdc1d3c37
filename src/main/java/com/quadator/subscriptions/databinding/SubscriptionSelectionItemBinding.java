/*
 * Inflates or wraps one subscription selection item and exposes a barrier plus four texts for
 * duration, goal and pricing as final fields. inflate builds the view from the
 * subscription_selection_item layout and delegates to bind. bind resolves the children in a fixed
 * order, throws naming the first one absent, and casts the root to ConstraintLayout.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class SubscriptionSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout barrier that positions itself from the views it references and draws
   * nothing. It is still exposed and required here.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView goalTv;

  @NonNull
  public final TextView pricingTv;

  @NonNull
  public final TextView subPricingTv;

  private SubscriptionSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull TextView durationTv, @NonNull TextView goalTv,
      @NonNull TextView pricingTv, @NonNull TextView subPricingTv) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.durationTv = durationTv;
    this.goalTv = goalTv;
    this.pricingTv = pricingTv;
    this.subPricingTv = subPricingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item itself and attaching happens
    // only below.
    View root = inflater.inflate(R.layout.subscription_selection_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barrier_1, duration_tv, goal_tv, pricing_tv, sub_pricing_tv, and the first null
    // breaks to the throw. If goal_tv and pricing_tv are both absent, the first two lookups
    // succeed and goal_tv fails, so id stays at goal_tv. The message names goal_tv, and pricing_tv
    // is never checked.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.goal_tv;
      TextView goalTv = ViewBindings.findChildViewById(rootView, id);
      if (goalTv == null) {
        break missingId;
      }

      id = R.id.pricing_tv;
      TextView pricingTv = ViewBindings.findChildViewById(rootView, id);
      if (pricingTv == null) {
        break missingId;
      }

      id = R.id.sub_pricing_tv;
      TextView subPricingTv = ViewBindings.findChildViewById(rootView, id);
      if (subPricingTv == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new SubscriptionSelectionItemBinding((ConstraintLayout) rootView, barrier1, durationTv,
          goalTv, pricingTv, subPricingTv);
    }
    // Turns the numeric ID into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
