/*
 * Inflates or wraps one props row and exposes its prop text, slashed price text and tick image as
 * final fields. inflate builds the view from the subscription_duration_selection_props layout and
 * hands it to bind. bind resolves the three children in order, throws naming the first one
 * missing, and casts the root to ConstraintLayout.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class SubscriptionDurationSelectionPropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView propItem;

  @NonNull
  public final TextView slashPriceText;

  @NonNull
  public final AppCompatImageView tick;

  private SubscriptionDurationSelectionPropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propItem, @NonNull TextView slashPriceText,
      @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.propItem = propItem;
    this.slashPriceText = slashPriceText;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDurationSelectionPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the row itself rather than parent, while a
    // non-null parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.subscription_duration_selection_props, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDurationSelectionPropsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below, with id left at that lookup's ID.
    missingId: {
      id = R.id.prop_item;
      TextView propItem = ViewBindings.findChildViewById(rootView, id);
      if (propItem == null) {
        break missingId;
      }

      id = R.id.slash_price_text;
      TextView slashPriceText = ViewBindings.findChildViewById(rootView, id);
      if (slashPriceText == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even if all three children exist.
      return new SubscriptionDurationSelectionPropsBinding((ConstraintLayout) rootView, propItem,
          slashPriceText, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
