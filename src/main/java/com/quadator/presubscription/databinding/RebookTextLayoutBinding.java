/*
 * Binds an already inflated LinearLayout holding a booking text view and an info text view. bind
 * finds both by id, checking booking_button before info_text, and throws naming whichever is
 * missing first. The root itself is exposed both through getRoot and as container.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

@SuppressWarnings("PMD")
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
    int id;
    missingId: {
      id = R.id.booking_button;
      AppCompatTextView bookingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }

      // Taken from the root between the two lookups. id still holds booking_button here, but that
      // does not matter: this cast can fail only with ClassCastException, never through the
      // missing-id path.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new RebookTextLayoutBinding((LinearLayout) rootView, bookingButton, container,
          infoText);
    }
    // Only the two child lookups can lead here, so the name reported is always booking_button or
    // info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
