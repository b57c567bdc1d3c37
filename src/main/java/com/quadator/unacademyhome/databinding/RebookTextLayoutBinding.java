/*
 * Binds the rebook_text_layout, a linear root holding a booking button text and an info text.
 * Instances come only from bind, which checks the booking button, takes the root as the container,
 * then checks the info text, throwing with the id of the first child it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class RebookTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bookingButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView infoText;

  private RebookTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bookingButton, @NonNull LinearLayout container,
      @NonNull AppCompatTextView infoText) {
    this.rootView = rootView;
    this.bookingButton = bookingButton;
    this.container = container;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebookTextLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.booking_button;
      AppCompatTextView bookingButton = rootView.findViewById(id);
      if (bookingButton == null) {
        break missingId;
      }

      // Cast between the two lookups: a root that is not a LinearLayout throws ClassCastException
      // only after the booking button is found, so a missing booking button is reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.info_text;
      // If this view is absent, id still holds R.id.info_text at the break because it was set just
      // before, so the message names info_text rather than booking_button.
      AppCompatTextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      return new RebookTextLayoutBinding((LinearLayout) rootView, bookingButton, container,
          infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
