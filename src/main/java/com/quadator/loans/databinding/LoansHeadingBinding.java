/*
 * Binds an existing view tree rooted in a LinearLayoutCompat with one required TextView, heading;
 * bind either returns the pair or throws naming the id.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoansHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView heading;

  private LoansHeadingBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoansHeadingBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a failure message here always names heading.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat rather than LinearLayout, so a plain LinearLayout
      // root fails here.
      return new LoansHeadingBinding((LinearLayoutCompat) rootView, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
