/*
 * Binds a LinearLayout block holding a nested subscription call-to-action and a second button. The
 * nested part is found as a plain View and handed to GetSubscriptionCtaBinding.bind, so that
 * binding's inner lookup runs during this bind. The field therefore holds that nested holder
 * instead of a view.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.api.R;

public final class GetSubscriptionBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GetSubscriptionCtaBinding getSubscriptionButton;

  @NonNull
  public final UnButtonNew seeHowSubWorks;

  private GetSubscriptionBlockBinding(@NonNull LinearLayout rootView,
      @NonNull GetSubscriptionCtaBinding getSubscriptionButton,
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
  public static GetSubscriptionBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.get_subscription_button;
      View getSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (getSubscriptionButton == null) {
        break missingId;
      }
      // The nested bind can throw on its own, naming the id missing inside the call-to-action,
      // before the see_how_sub_works lookup is made. A null from the lookup above never reaches
      // it, because the check breaks out first.
      GetSubscriptionCtaBinding binding_getSubscriptionButton = GetSubscriptionCtaBinding.bind(getSubscriptionButton);

      id = R.id.see_how_sub_works;
      UnButtonNew seeHowSubWorks = ViewBindings.findChildViewById(rootView, id);
      if (seeHowSubWorks == null) {
        break missingId;
      }

      // The stored value is the nested holder built above, not the raw view returned by the
      // lookup.
      return new GetSubscriptionBlockBinding((LinearLayout) rootView, binding_getSubscriptionButton,
          seeHowSubWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
