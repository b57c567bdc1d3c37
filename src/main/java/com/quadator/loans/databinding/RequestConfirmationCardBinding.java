/*
 * Binds a ConstraintLayout card holding one image and two text views, each found by id under the
 * root. bind looks them up in a fixed order inside a labelled block, and the first missing view
 * breaks out of it. The shared id variable then names the absent view in the thrown exception, and
 * the binding is built only when all three views exist.
 */
package com.quadator.loans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class RequestConfirmationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callRequestConfirmedImage;

  @NonNull
  public final AppCompatTextView callRequestConfirmedText;

  @NonNull
  public final AppCompatTextView registeredYourRequestText;

  private RequestConfirmationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callRequestConfirmedImage,
      @NonNull AppCompatTextView callRequestConfirmedText,
      @NonNull AppCompatTextView registeredYourRequestText) {
    this.rootView = rootView;
    this.callRequestConfirmedImage = callRequestConfirmedImage;
    this.callRequestConfirmedText = callRequestConfirmedText;
    this.registeredYourRequestText = registeredYourRequestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestConfirmationCardBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.call_request_confirmed_image;
      AppCompatImageView callRequestConfirmedImage = ViewBindings.findChildViewById(rootView, id);
      if (callRequestConfirmedImage == null) {
        // Skips the remaining lookups; e.g. if the image is missing, id stays
        // call_request_confirmed_image and neither text view is searched.
        break missingId;
      }

      id = R.id.call_request_confirmed_text;
      AppCompatTextView callRequestConfirmedText = ViewBindings.findChildViewById(rootView, id);
      if (callRequestConfirmedText == null) {
        break missingId;
      }

      id = R.id.registered_your_request_text;
      AppCompatTextView registeredYourRequestText = ViewBindings.findChildViewById(rootView, id);
      if (registeredYourRequestText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast happens here, so a root that
      // is not a ConstraintLayout fails only once its children have been found.
      return new RequestConfirmationCardBinding((ConstraintLayout) rootView,
          callRequestConfirmedImage, callRequestConfirmedText, registeredYourRequestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
