/*
 * Binds the second footer variant, which adds a Barrier and an UnButtonNew to the price, discount,
 * divider, strip and text views of the first variant but has no spacer. bind resolves ten IDs in
 * order: actual_price, barrier1, btn, discount, discount_icon, divider, offer_strip,
 * strike_through, strip_text, text_item. It builds the binding only when every one is found under
 * the root. DiscoverGenericBanner2Binding.bind calls it on the view under R.id.footer, so its
 * exceptions surface through that bind too.
 */
package com.quadator.discover.databinding;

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
import com.quadator.discover.R;

public final class DiscoverGenericBannerFooter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  /**
   * A ConstraintLayout helper whose position follows the outermost edge of the views it
   * references; bind still requires it like any other child.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Of the two footer variants, only this one carries a button, so code that needs the button must
   * use this binding rather than DiscoverGenericBannerFooter1Binding.
   */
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

  private DiscoverGenericBannerFooter2Binding(@NonNull ConstraintLayout rootView,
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
  public static DiscoverGenericBannerFooter2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; after a break it is the first missing one.
    int id;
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

      // All ten lookups passed. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type, and the arguments follow field order.
      return new DiscoverGenericBannerFooter2Binding((ConstraintLayout) rootView, actualPrice,
          barrier1, btn, discount, discountIcon, divider, offerStrip, strikeThrough, stripText,
          textItem);
    }
    // Example: a layout lacking btn fails on the third lookup, so views after it such as discount
    // are never searched, and the message ends with btn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
