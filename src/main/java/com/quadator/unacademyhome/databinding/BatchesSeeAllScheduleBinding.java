/*
 * Wraps a see-all-schedule row: a LinearLayout root holding one UnButtonNew found by id. bind
 * returns the binding when the button exists and otherwise throws a NullPointerException naming
 * the id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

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
    int id;
    missingId: {
      id = R.id.button;
      // The search covers views beneath the root, so the button must be a descendant, not the root
      // itself.
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new BatchesSeeAllScheduleBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
