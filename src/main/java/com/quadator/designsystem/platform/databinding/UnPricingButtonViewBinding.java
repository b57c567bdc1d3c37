/*
 * Holds typed references to the price button, title, discount and price text views of the
 * un_pricing_button_view layout. inflate attaches the layout to the given parent, then binds by
 * searching that parent. bind looks up the four ids in order and builds the binding only when
 * every one is found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class UnPricingButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnButtonNew btnPrice;

  @NonNull
  public final TextView pricingTvTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  private UnPricingButtonViewBinding(@NonNull View rootView, @NonNull UnButtonNew btnPrice,
      @NonNull TextView pricingTvTitle, @NonNull TextView tvDiscount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.pricingTvTitle = pricingTvTitle;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnPricingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent, so there is no separate addView step as in the
    // detached-root bindings.
    inflater.inflate(R.layout.un_pricing_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnPricingButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the error below reports the view
    // that was not found.
    missingId: {
      id = R.id.btn_price;
      UnButtonNew btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.pricing_tv_title;
      TextView pricingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pricingTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All four references are non-null at this point. The private constructor is reached from no
      // other path.
      return new UnPricingButtonViewBinding(rootView, btnPrice, pricingTvTitle, tvDiscount, tvPrice);
    }
    // For example, a layout without tv_discount stops at the third lookup, and the message names
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
