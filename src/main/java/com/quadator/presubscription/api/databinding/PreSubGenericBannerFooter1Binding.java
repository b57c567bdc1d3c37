/*
 * Gives typed access to the nine child views of a footer layout whose root is a ConstraintLayout,
 * so code filling in the price, discount and strip texts does not repeat id lookups. Instances
 * come only from the static bind method. It takes a view already inflated elsewhere, since no
 * inflate method exists here, finds each child by id in a fixed order, and passes them all to the
 * private constructor. All fields are final, so a binding stays tied to the views it was built
 * with.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.presubscription.api.R;

public final class PreSubGenericBannerFooter1Binding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, so getRoot can return the narrower type while still
   * meeting the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView discount;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final LinearLayout offerStrip;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView strikeThrough;

  @NonNull
  public final TextView stripText;

  @NonNull
  public final LinearLayout textItem;

  /**
   * Private, so every instance passes through bind, whose null checks are what back the NonNull
   * marks on these fields.
   */
  private PreSubGenericBannerFooter1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPrice, @NonNull TextView discount,
      @NonNull AppCompatImageView discountIcon, @NonNull UnDivider divider,
      @NonNull LinearLayout offerStrip, @NonNull View spacer, @NonNull TextView strikeThrough,
      @NonNull TextView stripText, @NonNull LinearLayout textItem) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.discount = discount;
    this.discountIcon = discountIcon;
    this.divider = divider;
    this.offerStrip = offerStrip;
    this.spacer = spacer;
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
  public static PreSubGenericBannerFooter1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written and the first miss ends them, so if both discount and
    // spacer were absent, the message would name only discount.
    missingId: {
      id = R.id.actual_price;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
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

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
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

      // Reached only after all nine lookups succeed. The cast throws ClassCastException unless the
      // view passed in is the layout's ConstraintLayout root itself rather than some parent
      // holding it.
      return new PreSubGenericBannerFooter1Binding((ConstraintLayout) rootView, actualPrice,
          discount, discountIcon, divider, offerStrip, spacer, strikeThrough, stripText, textItem);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
