/*
 * Binds a warning row made of a divider, an image and a text view under a LinearLayout root.
 * Callers either inflate it through inflate, which hands the new root to bind, or bind an existing
 * view directly. bind checks divider, warning_image and warning_text in that order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CheckoutComboWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageFilterView warningImage;

  @NonNull
  public final AppCompatTextView warningText;

  private CheckoutComboWarningItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageFilterView warningImage, @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.divider = divider;
    this.warningImage = warningImage;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutComboWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's own LinearLayout root, which bind
    // then casts; attaching happens below only on request.
    View root = inflater.inflate(R.layout.checkout_combo_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutComboWarningItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Looked up as a plain View, so the divider's actual widget type does not matter.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageFilterView warningImage = rootView.findViewById(id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.warning_text;
      AppCompatTextView warningText = rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // Constructed only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CheckoutComboWarningItemBinding((LinearLayout) rootView, divider, warningImage,
          warningText);
    }
    // The id variable still holds the failed lookup's ID here, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
