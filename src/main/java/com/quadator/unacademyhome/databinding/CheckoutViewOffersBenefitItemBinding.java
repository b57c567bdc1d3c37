/*
 * Holds a heading TextView and an AppCompatImageView icon inside a LinearLayout row. inflate
 * creates the row without attaching it, optionally adds it to the parent, and delegates to bind.
 * bind looks up the heading, then the icon, and builds the binding only when both exist. A
 * returned binding therefore never has a null field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CheckoutViewOffersBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final AppCompatImageView icon;

  private CheckoutViewOffersBenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heading, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.heading = heading;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutViewOffersBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params. Attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_view_offers_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutViewOffersBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first match, so each ID
      // must be unique within this row.
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new CheckoutViewOffersBenefitItemBinding((LinearLayout) rootView, heading, icon);
    }
    // Reached only through a break, when id names the missing heading or icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
