/*
 * Binds a subscription_centre_item_model view tree and exposes a LinearLayout root plus ten child
 * views: a SubscriptionButton, two text views, two LinearLayout stacks, four image views and a
 * value_props container. bind looks the children up one at a time, in the order of the
 * constructor's parameters, and stops at the first one it cannot find, throwing
 * NullPointerException with that resource's name. Only when all ten are found is the binding
 * built, and its public final fields then give callers direct references to those views.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;
import com.quadator.subscriptions.ui.customComponents.SubscriptionButton;

/**
 * A view binding class for the subscription_centre_item_model layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class SubscriptionCentreItemModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's SubscriptionButton, so the view under R.id.button must be that class or
   * a subclass; any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SubscriptionButton button;

  @NonNull
  public final AppCompatTextView creativeText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout imageStack1;

  @NonNull
  public final LinearLayout imageStack2;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final LinearLayout valueProps;

  private SubscriptionCentreItemModelBinding(@NonNull LinearLayout rootView,
      @NonNull SubscriptionButton button, @NonNull AppCompatTextView creativeText,
      @NonNull TextView heading, @NonNull LinearLayout imageStack1, @NonNull LinearLayout imageStack2,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull LinearLayout valueProps) {
    this.rootView = rootView;
    this.button = button;
    this.creativeText = creativeText;
    this.heading = heading;
    this.imageStack1 = imageStack1;
    this.imageStack2 = imageStack2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.valueProps = valueProps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCentreItemModelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so when several IDs are absent only the first is reported;
    // for example, missing both img_2 and value_props gives a message naming img_2.
    missingId: {
      id = R.id.button;
      SubscriptionButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.creative_text;
      AppCompatTextView creativeText = ViewBindings.findChildViewById(rootView, id);
      if (creativeText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_stack1;
      LinearLayout imageStack1 = ViewBindings.findChildViewById(rootView, id);
      if (imageStack1 == null) {
        break missingId;
      }

      id = R.id.image_stack2;
      LinearLayout imageStack2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStack2 == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so each image is found wherever it sits in
      // the tree, whether or not it is inside one of the two stacks looked up above.
      id = R.id.img_1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.value_props;
      LinearLayout valueProps = ViewBindings.findChildViewById(rootView, id);
      if (valueProps == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all ten children were found.
      return new SubscriptionCentreItemModelBinding((LinearLayout) rootView, button, creativeText,
          heading, imageStack1, imageStack2, img1, img2, img3, img4, valueProps);
    }
    // id only ever holds one of the R.id constants assigned above, so getResourceName can resolve
    // it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
