/*
 * Binds the first footer variant: a ConstraintLayout holding price and discount text views, a
 * discount icon, an UnDivider, two LinearLayouts, a spacer View and strip text. bind checks nine
 * IDs in order, from actual_price to text_item, and keeps the last-tried ID in id. The first
 * absent ID ends the lookup and is reported by resource name. DiscoverGenericBanner1Binding.bind
 * calls this bind with the view found under R.id.footer, so a failure here surfaces through that
 * bind as well.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.discover.R;

public final class DiscoverGenericBannerFooter1Binding implements ViewBinding {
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

  /**
   * Typed as a plain View, so callers get only View methods such as visibility and layout params
   * unless they cast.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView strikeThrough;

  @NonNull
  public final TextView stripText;

  @NonNull
  public final LinearLayout textItem;

  private DiscoverGenericBannerFooter1Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * rootView must be a ViewGroup whose descendants carry all nine IDs. findChildViewById searches
   * below rootView and not rootView itself, so an ID set on the root does not count.
   */
  @NonNull
  public static DiscoverGenericBannerFooter1Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break and can be named in the
    // exception.
    int id;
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

      // Arguments follow field order; swapping two parameters of the same type, such as discount
      // and strikeThrough, would still compile but would put the wrong views in those fields.
      return new DiscoverGenericBannerFooter1Binding((ConstraintLayout) rootView, actualPrice,
          discount, discountIcon, divider, offerStrip, spacer, strikeThrough, stripText, textItem);
    }
    // For example, if only divider is absent, actual_price, discount and discount_icon pass, the
    // divider lookup breaks out, and the message ends with divider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
