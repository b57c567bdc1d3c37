/*
 * Wraps a LinearLayout root, also exposed as container, and the button inside it.
 * GetSubscriptionBlockBinding calls bind on the view it finds for its call-to-action, so that view
 * must be a LinearLayout holding a gs_get_subscription_button child.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.api.R;

public final class GetSubscriptionCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UnButtonNew gsGetSubscriptionButton;

  private GetSubscriptionCtaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull UnButtonNew gsGetSubscriptionButton) {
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
  public static GetSubscriptionCtaBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when the button is present.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.gs_get_subscription_button;
      UnButtonNew gsGetSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (gsGetSubscriptionButton == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice so it fills both fields.
      return new GetSubscriptionCtaBinding((LinearLayout) rootView, container,
          gsGetSubscriptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
