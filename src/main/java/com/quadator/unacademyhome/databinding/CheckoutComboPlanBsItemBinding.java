/*
 * Binds one row of a combo plan sheet: a data container, a divider, a goal image and heading and
 * sub-heading text. inflate builds the row and then defers to bind, and bind can also be called on
 * an existing row view. The five IDs are checked in order; the first missing one aborts with a
 * NullPointerException naming it. When all are found, the root is cast to ConstraintLayout and
 * every view is kept in a final field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CheckoutComboPlanBsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView goalImg;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  private CheckoutComboPlanBsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull View divider,
      @NonNull AppCompatImageView goalImg, @NonNull TextView heading, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.divider = divider;
    this.goalImg = goalImg;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutComboPlanBsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this row's own root rather than the parent. The row
    // is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_combo_plan_bs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutComboPlanBsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_container;
      LinearLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // A plain View type, so the divider can be any widget with this ID.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goal_img;
      // The assignment casts to AppCompatImageView. A view with this ID but a different type fails
      // with ClassCastException instead of breaking out as missing.
      AppCompatImageView goalImg = rootView.findViewById(id);
      if (goalImg == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new CheckoutComboPlanBsItemBinding((ConstraintLayout) rootView, dataContainer, divider,
          goalImg, heading, subHeading);
    }
    // Resolves the leftover ID to its resource name, so the message identifies which of the five
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
