/*
 * Wraps an existing header item view and resolves its image, heading and sub-heading children by
 * ID into final fields. bind checks them in that order and throws NullPointerException naming the
 * first one absent. When all three are present, bind casts the root to ConstraintLayout and stores
 * everything.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class SubscriptionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView creativeItem;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  private SubscriptionHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView creativeItem, @NonNull TextView heading,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw. id still holds that lookup's ID, so
    // the message names the exact missing child.
    missingId: {
      id = R.id.creative_item;
      AppCompatImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws ClassCastException.
      return new SubscriptionHeaderItemBinding((ConstraintLayout) rootView, creativeItem, heading,
          subHeading);
    }
    // getResourceName yields the package:type/name form of the ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
