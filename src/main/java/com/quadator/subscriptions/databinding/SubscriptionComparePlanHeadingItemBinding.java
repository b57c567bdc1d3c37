/*
 * Binds a subscription_compare_plan_heading_item view tree whose LinearLayout root is also exposed
 * as container, together with three text views. bind casts the root first, then finds heading,
 * iconic_heading and plus_heading in that order, and throws NullPointerException with the name of
 * the first absent ID.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

/**
 * A view binding class for the subscription_compare_plan_heading_item layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class SubscriptionComparePlanHeadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child; bind sets
   * both from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView iconicHeading;

  @NonNull
  public final AppCompatTextView plusHeading;

  private SubscriptionComparePlanHeadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView iconicHeading, @NonNull AppCompatTextView plusHeading) {
    this.rootView = rootView;
    this.container = container;
    this.heading = heading;
    this.iconicHeading = iconicHeading;
    this.plusHeading = plusHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionComparePlanHeadingItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child view is present.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iconic_heading;
      AppCompatTextView iconicHeading = ViewBindings.findChildViewById(rootView, id);
      if (iconicHeading == null) {
        break missingId;
      }

      // Reached only after heading and iconic_heading were found; if several are missing, the
      // earliest in this order is the one reported.
      id = R.id.plus_heading;
      AppCompatTextView plusHeading = ViewBindings.findChildViewById(rootView, id);
      if (plusHeading == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside container, so both fields end up pointing
      // at one view.
      return new SubscriptionComparePlanHeadingItemBinding((LinearLayout) rootView, container,
          heading, iconicHeading, plusHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
