/*
 * Binds a LinearLayout-rooted layout holding one TextView with id heading; bind is the only way
 * in, taking a view tree that already exists.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoanSuccessHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  private LoanSuccessHeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanSuccessHeadingBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, if heading is absent, getResourceName below reports that id.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LoanSuccessHeadingBinding((LinearLayout) rootView, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
