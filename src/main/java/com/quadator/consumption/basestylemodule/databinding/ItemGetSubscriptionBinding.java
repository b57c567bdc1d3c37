/*
 * Keeps typed references to a button, a description, an image and a title under a ConstraintLayout
 * root. There is no inflate method, so callers must first inflate the layout and then pass its
 * root to bind. bind resolves the four children in a fixed order and throws a NullPointerException
 * naming the first one missing; only a complete binding is returned.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

@SuppressWarnings("rawtypes")
public final class ItemGetSubscriptionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnGetsubscription;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so instances come only from bind, after all four lookups succeed.
   */
  private ItemGetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnGetsubscription, @NonNull AppCompatTextView description,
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

  /**
   * The given view must contain all four ids beneath it and must itself be a ConstraintLayout, or
   * bind throws.
   */
  @NonNull
  public static ItemGetSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that failed; if image and
    // title are both absent, the message names image because it is checked earlier.
    missingId: {
      id = R.id.btn_getsubscription;
      UnButtonNew btnGetsubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetsubscription == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      // The cast happens only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing view.
      return new ItemGetSubscriptionBinding((ConstraintLayout) rootView, btnGetsubscription,
          description, image, title);
    }
    // getResourceName turns the stored id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
