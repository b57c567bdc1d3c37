/*
 * Binds the subscription call-to-action layout: a LinearLayout root with one required Button. bind
 * is the single way to build it, used by both inflate overloads and by the block and value-props
 * bindings that include this layout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class GetSubscriptionCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, assigned in bind, so container and getRoot always refer to the
   * same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button gsGetSubscriptionButton;

  private GetSubscriptionCtaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button gsGetSubscriptionButton) {
    this.rootView = rootView;
    this.container = container;
    this.gsGetSubscriptionButton = gsGetSubscriptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetSubscriptionCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetSubscriptionCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_subscription_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetSubscriptionCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before the button is checked.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.gs_get_subscription_button;
      Button gsGetSubscriptionButton = rootView.findViewById(id);
      if (gsGetSubscriptionButton == null) {
        break missingId;
      }

      return new GetSubscriptionCtaBinding((LinearLayout) rootView, container,
          gsGetSubscriptionButton);
    }
    // Only the button can be missing, so this message always names gs_get_subscription_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
