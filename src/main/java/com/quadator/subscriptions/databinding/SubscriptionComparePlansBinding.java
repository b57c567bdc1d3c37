/*
 * Binds a subscription_compare_plans view tree and gives direct references to its ConstraintLayout
 * root and to two text views, left_tv and right_tv. bind finds them in that order and throws
 * NullPointerException with the resource name of the first one absent, so a caller gets either
 * both views or an exception.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

/**
 * A view binding class for the subscription_compare_plans layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class SubscriptionComparePlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  private SubscriptionComparePlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftTv, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionComparePlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When left_tv is missing, the break fires before right_tv is searched, so the message names
      // left_tv even if both are absent.
      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after both children were already found.
      return new SubscriptionComparePlansBinding((ConstraintLayout) rootView, leftTv, rightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
