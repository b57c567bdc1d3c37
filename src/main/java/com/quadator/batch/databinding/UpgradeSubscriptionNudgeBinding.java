/*
 * View binding of the upgrade subscription nudge layout: bind finds the upgrade button under the
 * given root, which must be a LinearLayout because of the cast.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.batch.R;

public final class UpgradeSubscriptionNudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew upgradeSubscription;

  private UpgradeSubscriptionNudgeBinding(@NonNull LinearLayout rootView,
      @NonNull UnButtonNew upgradeSubscription) {
    this.rootView = rootView;
    this.upgradeSubscription = upgradeSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeSubscriptionNudgeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.upgrade_subscription;
      // Searches only the views below the root, so the root itself never matches, and gives null
      // when no view has the id.
      UnButtonNew upgradeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSubscription == null) {
        break missingId;
      }

      return new UpgradeSubscriptionNudgeBinding((LinearLayout) rootView, upgradeSubscription);
    }
    // getResourceName gives the id's package:type/name form, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
