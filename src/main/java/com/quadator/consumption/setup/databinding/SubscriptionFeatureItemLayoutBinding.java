/*
 * Binds a subscription feature item layout to its divider, heading, image and subheading views
 * under a ConstraintLayout root. inflate creates the layout and hands it to bind. bind looks up
 * the four views by ID in that order and throws a NullPointerException naming the first one not
 * found.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.setup.R;

public final class SubscriptionFeatureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView subheading;

  private SubscriptionFeatureItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatTextView heading, @NonNull ImageView imageView,
      @NonNull AppCompatTextView subheading) {
    this.rootView = rootView;
    this.divider = divider;
    this.heading = heading;
    this.imageView = imageView;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. The view is attached below only if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_feature_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFeatureItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early with break skips the constructor and carries the failing ID in id.
    // For example, a missing subheading leaves id as R.id.subheading after three successful
    // lookups.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      return new SubscriptionFeatureItemLayoutBinding((ConstraintLayout) rootView, divider, heading,
          imageView, subheading);
    }
    // The integer ID is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
