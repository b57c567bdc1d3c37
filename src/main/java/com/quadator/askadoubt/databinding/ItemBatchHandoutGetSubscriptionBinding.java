/*
 * Wraps an inflated list row whose root is a LinearLayout and gives typed references to the row
 * itself and to its subscription button. The static bind method checks that the button exists
 * under the root and then builds the holder. The instance only stores and returns views.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class ItemBatchHandoutGetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batchItemContainer;

  @NonNull
  public final UnButtonNew getSubscription;

  private ItemBatchHandoutGetSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchItemContainer, @NonNull UnButtonNew getSubscription) {
    this.rootView = rootView;
    this.batchItemContainer = batchItemContainer;
    this.getSubscription = getSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchHandoutGetSubscriptionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by cast rather than searched for, because
      // findChildViewById looks only below the root. A root of any other type fails here with
      // ClassCastException before the button check runs.
      LinearLayout batchItemContainer = (LinearLayout) rootView;

      id = R.id.get_subscription;
      UnButtonNew getSubscription = ViewBindings.findChildViewById(rootView, id);
      if (getSubscription == null) {
        break missingId;
      }

      return new ItemBatchHandoutGetSubscriptionBinding((LinearLayout) rootView,
          batchItemContainer, getSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
