/*
 * Binds an existing LinearLayout-rooted view whose single required child is the TextView with id
 * heading, the same id and shape that LoanSuccessHeadingBinding expects.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoanSuccessSubHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  private LoanSuccessSubHeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanSuccessSubHeadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; heading is already known to be non-null here.
      return new LoanSuccessSubHeadingBinding((LinearLayout) rootView, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
