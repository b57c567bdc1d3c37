/*
 * Binds a LinearLayout root holding one UnButtonNew found by R.id.button; bind looks the button up
 * below the root and hands both to the private constructor, which callers cannot reach directly.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class BatchesSeeAllScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnButtonNew button;

  private BatchesSeeAllScheduleBinding(@NonNull LinearLayout rootView,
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
  public static BatchesSeeAllScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button;
      // The search covers the root's descendants only, so a button placed as the root itself would
      // not be found.
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BatchesSeeAllScheduleBinding((LinearLayout) rootView, button);
    }
    // getResourceName turns the numeric id into package:id/button text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
