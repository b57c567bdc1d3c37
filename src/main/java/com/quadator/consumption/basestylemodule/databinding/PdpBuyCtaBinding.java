/*
 * Gives typed access to the nine required children of the pdp_buy_cta layout, among them price and
 * discount text views, a Barrier, an UnButtonNew and two LinearLayouts. inflate builds the tree
 * from the layout and hands its root to bind. bind checks that every child exists before the
 * private constructor stores the references, and it casts the root to ConstraintLayout only after
 * that. inflate takes the parent and the attach flag explicitly on every call.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class PdpBuyCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final TextView discount;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final LinearLayout offerStrip;

  @NonNull
  public final TextView strikeThrough;

  @NonNull
  public final TextView stripText;

  @NonNull
  public final LinearLayout textItem;

  private PdpBuyCtaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualPrice,
      @NonNull Barrier barrier, @NonNull UnButtonNew button, @NonNull TextView discount,
      @NonNull AppCompatImageView discountIcon, @NonNull LinearLayout offerStrip,
      @NonNull TextView strikeThrough, @NonNull TextView stripText, @NonNull LinearLayout textItem) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.barrier = barrier;
    this.button = button;
    this.discount = discount;
    this.discountIcon = discountIcon;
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
  public static PdpBuyCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater apply the parent's layout params
    // without adding the view. The explicit addView below then attaches it, and it needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_buy_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpBuyCtaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and the first null result breaks out with id set to
    // that view's ID, so later views are not searched. For example, if actual_price and barrier
    // exist but button does not, the exception message names the button resource.
    missingId: {
      id = R.id.actual_price;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // The root cast happens only after all nine lookups pass, so a non-ConstraintLayout root
      // with every child present throws ClassCastException instead.
      return new PdpBuyCtaBinding((ConstraintLayout) rootView, actualPrice, barrier, button,
          discount, discountIcon, offerStrip, strikeThrough, stripText, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
