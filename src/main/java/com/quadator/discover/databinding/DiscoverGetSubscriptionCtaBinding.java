package com.quadator.discover.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class DiscoverGetSubscriptionCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UnButtonNew gsGetSubscriptionButton;

  private DiscoverGetSubscriptionCtaBinding(@NonNull LinearLayout rootView,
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
  public static DiscoverGetSubscriptionCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is also exposed as container, so rootView and container always refer to the same
      // view. The cast throws ClassCastException before any lookup if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.gs_get_subscription_button;
      UnButtonNew gsGetSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (gsGetSubscriptionButton == null) {
        break missingId;
      }

      return new DiscoverGetSubscriptionCtaBinding(container, container,
          gsGetSubscriptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This can only name gs_get_subscription_button, the one ID checked here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
