/*
 * Binds a header whose LinearLayoutCompat root holds one required TextView, heading; bind is the
 * only entry point and works on a view already inflated.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ExitNudgeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView heading;

  private ExitNudgeHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitNudgeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean heading is absent, so the message always names
    // heading.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException for any other root type.
      return new ExitNudgeHeaderBinding((LinearLayoutCompat) rootView, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
