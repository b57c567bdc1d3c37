/*
 * Gives typed access to a ConstraintLayout that holds a cancel button, a divider and a refund
 * text, with the root also exposed as container. bind checks the three children in a fixed order
 * and stops at the first missing one, reporting its resource name in a NullPointerException. It
 * builds the binding only when all three exist.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

public final class ViewButtonWithTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew cancelSessionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatTextView refundedText;

  private ViewButtonWithTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew cancelSessionButton, @NonNull ConstraintLayout container,
      @NonNull View divider5, @NonNull AppCompatTextView refundedText) {
    this.rootView = rootView;
    this.cancelSessionButton = cancelSessionButton;
    this.container = container;
    this.divider5 = divider5;
    this.refundedText = refundedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonWithTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order sets which name the error reports. If both cancel_session_button and
      // refunded_text are absent, id stays at cancel_session_button and only that name appears.
      id = R.id.cancel_session_button;
      UnButtonNew cancelSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSessionButton == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the button is present but the root is not a
      // ConstraintLayout, this line throws ClassCastException before divider5 or refunded_text are
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.refunded_text;
      AppCompatTextView refundedText = ViewBindings.findChildViewById(rootView, id);
      if (refundedText == null) {
        break missingId;
      }

      return new ViewButtonWithTextviewBinding((ConstraintLayout) rootView, cancelSessionButton,
          container, divider5, refundedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
