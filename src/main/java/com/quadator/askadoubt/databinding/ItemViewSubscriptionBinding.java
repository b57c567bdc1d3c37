/*
 * Binds a subscription card in a ConstraintLayout with a title, a description, an image and a
 * get-subscription button. bind finds btn_getsubscription, description, image and title in that
 * order, stops at the first one absent and throws an error with its resource name. When all four
 * are found, it casts the root and builds the holder through the private constructor.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ItemViewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so a layout that puts a widget of another type under
   * btn_getsubscription makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnGetsubscription;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemViewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetsubscription, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGetsubscription = btnGetsubscription;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSubscriptionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.btn_getsubscription;
      AppCompatButton btnGetsubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetsubscription == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // findChildViewById searches only under this root, so views with the same generic id in
      // other layouts on screen cannot be picked up here.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemViewSubscriptionBinding((ConstraintLayout) rootView, btnGetsubscription,
          description, image, title);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, if
    // description is missing, the message names description, and image and title are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
