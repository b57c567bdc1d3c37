/*
 * Wraps the activation_bs layout in an object that holds its ConstraintLayout root and twelve
 * required child views as final fields. Callers either go through inflate, which always ends in
 * bind, or pass an already inflated view straight to bind. bind resolves every id under the root,
 * and only when all twelve are found does it call the private constructor. Otherwise it throws
 * before any binding exists, so a binding that is returned never has a null field.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class ActivationBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creativeItem;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final UnButtonNew getSub;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final TextView listHeading;

  @NonNull
  public final UnButtonNew notNow;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final View topIndicator;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without
   * checking them, relying on bind having rejected nulls already.
   */
  private ActivationBsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView creativeItem,
      @NonNull LinearLayout ctaContainer, @NonNull View divider, @NonNull UnButtonNew getSub,
      @NonNull TextView heading, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout item3, @NonNull TextView listHeading, @NonNull UnButtonNew notNow,
      @NonNull TextView subHeading, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.ctaContainer = ctaContainer;
    this.divider = divider;
    this.getSub = getSub;
    this.heading = heading;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.listHeading = listHeading;
    this.notNow = notNow;
    this.subHeading = subHeading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no single-argument overload, so every caller passes a parent and the attach
   * flag.
   */
  @NonNull
  public static ActivationBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while keeping
    // the new view detached, and it makes inflate return the layout's own root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activation_bs, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationBsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; the
    // block can only end by returning or breaking.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if both
      // cta_container and top_indicator are absent, the message names cta_container.
      id = R.id.creative_item;
      ImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.cta_container;
      LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.get_sub;
      UnButtonNew getSub = ViewBindings.findChildViewById(rootView, id);
      if (getSub == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.item_1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.list_heading;
      TextView listHeading = ViewBindings.findChildViewById(rootView, id);
      if (listHeading == null) {
        break missingId;
      }

      id = R.id.not_now;
      UnButtonNew notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, for
      // example a root inflated from a different layout.
      return new ActivationBsBinding((ConstraintLayout) rootView, creativeItem, ctaContainer,
          divider, getSub, heading, item1, item2, item3, listHeading, notNow, subHeading,
          topIndicator);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
