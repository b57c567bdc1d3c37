/*
 * Wraps a subscription-offer item layout with a button, a divider, a heading, a sub heading, an
 * image, an includes caption and a LinearLayout for value propositions. Only bind is offered, so
 * the caller supplies an already inflated view, and bind resolves all seven children before
 * constructing the instance. Nothing here fills viewValueProps, so any rows inside it are added by
 * callers.
 */
package com.quadator.recorded.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.recorded.R;

public final class ItemRecordedGetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSubscription;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView heading;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView subscriptionIncludesText;

  /**
   * Typed as LinearLayout so callers can add child rows to it directly.
   */
  @NonNull
  public final LinearLayout viewValueProps;

  private ItemRecordedGetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSubscription, @NonNull View divider, @NonNull TextView heading,
      @NonNull AppCompatImageView image, @NonNull TextView subHeading,
      @NonNull TextView subscriptionIncludesText, @NonNull LinearLayout viewValueProps) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.divider = divider;
    this.heading = heading;
    this.image = image;
    this.subHeading = subHeading;
    this.subscriptionIncludesText = subscriptionIncludesText;
    this.viewValueProps = viewValueProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordedGetSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor arguments; if heading and image are both absent,
    // the exception names heading because it is reached first.
    missingId: {
      id = R.id.btn_subscription;
      // The lookup's generic result is cast to UnButtonNew at this assignment, so a view of
      // another class under this id throws ClassCastException here instead of returning null.
      UnButtonNew btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.subscription_includes_text;
      TextView subscriptionIncludesText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIncludesText == null) {
        break missingId;
      }

      id = R.id.view_value_props;
      LinearLayout viewValueProps = ViewBindings.findChildViewById(rootView, id);
      if (viewValueProps == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so no field is ever null; the cast requires
      // the root to be a ConstraintLayout.
      return new ItemRecordedGetSubscriptionBinding((ConstraintLayout) rootView, btnSubscription,
          divider, heading, image, subHeading, subscriptionIncludesText, viewValueProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
