/*
 * Keeps typed references to a button, a divider and a price text view under a ConstraintLayout
 * root. With no inflate method, callers must pass bind a view that is already inflated. bind
 * resolves the three children in order and throws on the first that is missing.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

@SuppressWarnings("rawtypes")
public final class GsStickyBannerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatTextView priceText;

  private GsStickyBannerBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton button,
      @NonNull UnDivider divider, @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain button, divider and price_text below it, and must itself be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static GsStickyBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if both divider and price_text are absent, the message
    // names divider.
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // three lookups succeed.
      return new GsStickyBannerBinding((ConstraintLayout) rootView, button, divider, priceText);
    }
    // The message carries the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
