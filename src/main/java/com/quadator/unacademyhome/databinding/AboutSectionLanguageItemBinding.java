/*
 * Binds the views of one language row in the about section. bind finds a heading, an image and a
 * sub-heading under a ConstraintLayout root and keeps them with the root in final fields. A
 * missing view makes bind throw, naming that view, so a returned binding always has all three.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class AboutSectionLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView subHeading;

  private AboutSectionLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull ImageFilterView image, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.heading = heading;
    this.image = image;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSectionLanguageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order is heading, image, sub_heading. If image and sub_heading are both absent,
      // id stops at R.id.image and only image is reported.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root is cast only at this point, after all three views were found; a root of any other
      // type throws ClassCastException.
      return new AboutSectionLanguageItemBinding((ConstraintLayout) rootView, heading, image,
          subHeading);
    }
    // Reached only through the break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
