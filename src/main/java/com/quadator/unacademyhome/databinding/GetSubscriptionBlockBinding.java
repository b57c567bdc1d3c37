/*
 * Binds the subscription block layout, whose LinearLayout root holds an included call-to-action
 * and a second LinearLayout. bind finds the included view by id and hands it to
 * GetSubscriptionCtaBinding.bind, keeping the result as a nested binding. It then finds the
 * LinearLayout. Any missing id ends in a NullPointerException that names it.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

/**
 * Block consisting of Get Subscription CTA and ways to see how subscription works
 */
public final class GetSubscriptionBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the included view found by
   * get_subscription_button.
   */
  @NonNull
  public final GetSubscriptionCtaBinding getSubscriptionButton;

  @NonNull
  public final LinearLayout seeHowSubWorks;

  private GetSubscriptionBlockBinding(@NonNull LinearLayout rootView,
      @NonNull GetSubscriptionCtaBinding getSubscriptionButton,
      @NonNull LinearLayout seeHowSubWorks) {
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
  public static GetSubscriptionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetSubscriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_subscription_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetSubscriptionBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.get_subscription_button;
      View getSubscriptionButton = rootView.findViewById(id);
      if (getSubscriptionButton == null) {
        break missingId;
      }
      // The nested bind runs its own checks. A missing gs_get_subscription_button inside the
      // include therefore throws from there, before see_how_sub_works is looked up. The included
      // root must also be a LinearLayout.
      GetSubscriptionCtaBinding binding_getSubscriptionButton = GetSubscriptionCtaBinding.bind(getSubscriptionButton);

      id = R.id.see_how_sub_works;
      LinearLayout seeHowSubWorks = rootView.findViewById(id);
      if (seeHowSubWorks == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; only the outer root is cast here.
      return new GetSubscriptionBlockBinding((LinearLayout) rootView, binding_getSubscriptionButton,
          seeHowSubWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
