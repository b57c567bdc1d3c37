/*
 * Binds a subscription_compare_plan_prop_item view tree: a LinearLayout root, exposed a second
 * time as container, plus a heading text view and two image views, iconic and plus. bind follows
 * the same sequence as the heading item binding. It casts the root up front, then finds heading,
 * iconic and plus, and stops at the first missing one with a NullPointerException that names it.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

/**
 * A view binding class for the subscription_compare_plan_prop_item layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class SubscriptionComparePlanPropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no child view with a container ID is involved.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView heading;

  @NonNull
  public final AppCompatImageView iconic;

  @NonNull
  public final AppCompatImageView plus;

  private SubscriptionComparePlanPropItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView heading,
      @NonNull AppCompatImageView iconic, @NonNull AppCompatImageView plus) {
    this.rootView = rootView;
    this.container = container;
    this.heading = heading;
    this.iconic = iconic;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionComparePlanPropItemBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type fails with ClassCastException before any child is
    // searched.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iconic;
      AppCompatImageView iconic = ViewBindings.findChildViewById(rootView, id);
      if (iconic == null) {
        break missingId;
      }

      // If both iconic and plus are missing, the break at iconic fires first and plus is never
      // looked up.
      id = R.id.plus;
      AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // heading is typed as a plain TextView here, while the other two children must be
      // AppCompatImageView instances for their assignments to succeed.
      return new SubscriptionComparePlanPropItemBinding((LinearLayout) rootView, container, heading,
          iconic, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
