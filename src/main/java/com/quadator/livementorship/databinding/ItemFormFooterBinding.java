/*
 * Binds a form footer layout: a ConstraintLayout root holding an error TextView and an UnButton,
 * with the root also exposed as footer. bind finds error_text first, then takes the root as
 * footer, then finds footer_button. Each lookup that fails ends in an exception naming its id.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.livementorship.R;

public final class ItemFormFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Refers to the same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final UnButton footerButton;

  private ItemFormFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull ConstraintLayout footer, @NonNull UnButton footerButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.footer = footer;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before footer_button is tried, and the missing-id path is not
      // used.
      ConstraintLayout footer = (ConstraintLayout) rootView;

      id = R.id.footer_button;
      UnButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      return new ItemFormFooterBinding((ConstraintLayout) rootView, errorText, footer, footerButton);
    }
    // id is error_text or footer_button, whichever was assigned just before the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
