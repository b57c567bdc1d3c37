package com.quadator.discover.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

/**
 * Binds a LinearLayout root that holds an included subscription CTA layout and a second button,
 * both required.
 */
public final class DiscoverGetSubscriptionBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscoverGetSubscriptionCtaBinding getSubscriptionButton;

  @NonNull
  public final UnButtonNew seeHowSubWorks;

  private DiscoverGetSubscriptionBlockBinding(@NonNull LinearLayout rootView,
      @NonNull DiscoverGetSubscriptionCtaBinding getSubscriptionButton,
      @NonNull UnButtonNew seeHowSubWorks) {
    this.rootView = rootView;
    this.getSubscriptionButton = getSubscriptionButton;
    this.seeHowSubWorks = seeHowSubWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGetSubscriptionBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.get_subscription_button;
      // The included layout's root carries this ID. It is looked up as a plain View and then bound
      // with its own binding, whose bind throws if its inner button is absent.
      View getSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (getSubscriptionButton == null) {
        break missingId;
      }
      DiscoverGetSubscriptionCtaBinding binding_getSubscriptionButton = DiscoverGetSubscriptionCtaBinding.bind(getSubscriptionButton);

      id = R.id.see_how_sub_works;
      UnButtonNew seeHowSubWorks = ViewBindings.findChildViewById(rootView, id);
      if (seeHowSubWorks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after both lookups
      // have passed.
      return new DiscoverGetSubscriptionBlockBinding((LinearLayout) rootView,
          binding_getSubscriptionButton, seeHowSubWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
