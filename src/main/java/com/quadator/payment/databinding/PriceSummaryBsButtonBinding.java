/*
 * Binds a LinearLayout root that holds one UnButtonNew with id button, giving callers the button
 * as a typed field. bind is the only way to build an instance and needs the layout already
 * inflated.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.payment.R;

public final class PriceSummaryBsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew button;

  private PriceSummaryBsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull UnButtonNew button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryBsButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure here always reports the button id. The LinearLayout cast
    // runs only after the button is found.
    missingId: {
      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new PriceSummaryBsButtonBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
