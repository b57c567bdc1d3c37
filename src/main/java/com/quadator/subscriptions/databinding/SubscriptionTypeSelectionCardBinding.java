/*
 * Binds the views of a selection card whose root is a LinearLayout: a SubscriptionButton, an
 * image, heading and subheading texts, an inner ConstraintLayout, a Barrier and a container for
 * value items. bind checks seven ids one by one and returns a holder only if every one resolves;
 * the first that does not is reported in a NullPointerException. The fields are public and final,
 * so callers read the views directly after bind and cannot replace them.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;
import com.quadator.subscriptions.ui.customComponents.SubscriptionButton;

public final class SubscriptionTypeSelectionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscriptionButton button;

  @NonNull
  public final AppCompatImageView creativeItem;

  @NonNull
  public final TextView heading;

  /**
   * A nested ConstraintLayout found by id below the LinearLayout root; it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView subheading;

  /**
   * The Barrier is a ConstraintLayout helper, but it is looked up like any other child, so the
   * layout must give it the top_barrier id or bind throws.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final LinearLayout valueProps;

  private SubscriptionTypeSelectionCardBinding(@NonNull LinearLayout rootView,
      @NonNull SubscriptionButton button, @NonNull AppCompatImageView creativeItem,
      @NonNull TextView heading, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView subheading, @NonNull Barrier topBarrier, @NonNull LinearLayout valueProps) {
    this.rootView = rootView;
    this.button = button;
    this.creativeItem = creativeItem;
    this.heading = heading;
    this.rootContainer = rootContainer;
    this.subheading = subheading;
    this.topBarrier = topBarrier;
    this.valueProps = valueProps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a LinearLayout root; the cast in the return statement throws ClassCastException for
   * any other view type, but only after all seven lookups succeed.
   */
  @NonNull
  public static SubscriptionTypeSelectionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported when several are missing: if both subheading and
    // value_props are absent, the checks stop at subheading and only that name appears in the
    // message.
    missingId: {
      id = R.id.button;
      SubscriptionButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.value_props;
      LinearLayout valueProps = ViewBindings.findChildViewById(rootView, id);
      if (valueProps == null) {
        break missingId;
      }

      return new SubscriptionTypeSelectionCardBinding((LinearLayout) rootView, button, creativeItem,
          heading, rootContainer, subheading, topBarrier, valueProps);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
