/*
 * Binds a carousel item whose ConstraintLayout root contains one SpecialClassCardV2 under the
 * class_card_v2 id. bind takes an already inflated view and fails with a NullPointerException
 * naming that id if the card is absent.
 */
package com.quadator.specialclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.specialclass.R;
import com.quadator.specialclass.ui.view.SpecialClassCardV2;

public final class ItemPlusCourseV2CarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpecialClassCardV2 classCardV2;

  private ItemPlusCourseV2CarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpecialClassCardV2 classCardV2) {
    this.rootView = rootView;
    this.classCardV2 = classCardV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusCourseV2CarouselBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The only required child. Its lookup comes before the root cast, so a missing card is
      // reported even when the root type is also wrong.
      id = R.id.class_card_v2;
      SpecialClassCardV2 classCardV2 = ViewBindings.findChildViewById(rootView, id);
      if (classCardV2 == null) {
        break missingId;
      }

      return new ItemPlusCourseV2CarouselBinding((ConstraintLayout) rootView, classCardV2);
    }
    // Reached only when the card lookup returns null; the id is converted to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
