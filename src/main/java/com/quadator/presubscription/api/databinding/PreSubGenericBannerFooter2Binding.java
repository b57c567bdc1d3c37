/*
 * Binds the ten child views of a second footer variant on a ConstraintLayout root; compared with
 * the first footer, it has no spacer and adds barrier1 and the btn button. The static bind method
 * is the sole path to an instance. It takes an already inflated view, looks up each id in
 * alphabetical order, stops at the first one it cannot find, and otherwise hands every view to the
 * private constructor. Callers then read the public final fields directly and use getRoot to place
 * the layout.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.api.R;

public final class PreSubGenericBannerFooter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn widget, yet bind still
   * requires it under the root like any other child.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final UnButtonNew btn;

  @NonNull
  public final TextView discount;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final LinearLayout offerStrip;

  @NonNull
  public final TextView strikeThrough;

  @NonNull
  public final TextView stripText;

  @NonNull
  public final LinearLayout textItem;

  /**
   * Private; only bind calls it, after confirming each argument was found.
   */
  private PreSubGenericBannerFooter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPrice, @NonNull Barrier barrier1, @NonNull UnButtonNew btn,
      @NonNull TextView discount, @NonNull AppCompatImageView discountIcon,
      @NonNull UnDivider divider, @NonNull LinearLayout offerStrip, @NonNull TextView strikeThrough,
      @NonNull TextView stripText, @NonNull LinearLayout textItem) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.barrier1 = barrier1;
    this.btn = btn;
    this.discount = discount;
    this.discountIcon = discountIcon;
    this.divider = divider;
    this.offerStrip = offerStrip;
    this.strikeThrough = strikeThrough;
    this.stripText = stripText;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSubGenericBannerFooter2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because the checks stop at the first miss, a layout lacking both btn and text_item fails
    // with btn's id, and text_item is never looked up.
    missingId: {
      id = R.id.actual_price;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.btn;
      UnButtonNew btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_icon;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.offer_strip;
      LinearLayout offerStrip = ViewBindings.findChildViewById(rootView, id);
      if (offerStrip == null) {
        break missingId;
      }

      id = R.id.strike_through;
      TextView strikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (strikeThrough == null) {
        break missingId;
      }

      id = R.id.strip_text;
      TextView stripText = ViewBindings.findChildViewById(rootView, id);
      if (stripText == null) {
        break missingId;
      }

      id = R.id.text_item;
      LinearLayout textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new PreSubGenericBannerFooter2Binding((ConstraintLayout) rootView, actualPrice,
          barrier1, btn, discount, discountIcon, divider, offerStrip, strikeThrough, stripText,
          textItem);
    }
    // The id left over from the chain of checks names the missing view, rendered by
    // getResourceName as a full package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
