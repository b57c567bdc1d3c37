/*
 * Binds an item whose ConstraintLayout root holds one SpecialClassEmptyCardV2, looked up under
 * class_empty_card_v2. bind takes an already inflated view and either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.quadator.specialclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.specialclass.R;
import com.quadator.specialclass.ui.view.SpecialClassEmptyCardV2;

public final class ItemEmptyPlusCourseV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpecialClassEmptyCardV2 classEmptyCardV2;

  private ItemEmptyPlusCourseV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SpecialClassEmptyCardV2 classEmptyCardV2) {
    this.rootView = rootView;
    this.classEmptyCardV2 = classEmptyCardV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPlusCourseV2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup runs before the root cast, so a missing card is reported first. The root must
      // still be a ConstraintLayout, or the return statement throws ClassCastException.
      id = R.id.class_empty_card_v2;
      SpecialClassEmptyCardV2 classEmptyCardV2 = ViewBindings.findChildViewById(rootView, id);
      if (classEmptyCardV2 == null) {
        break missingId;
      }

      return new ItemEmptyPlusCourseV2Binding((ConstraintLayout) rootView, classEmptyCardV2);
    }
    // The resource name of the failing id goes into the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
