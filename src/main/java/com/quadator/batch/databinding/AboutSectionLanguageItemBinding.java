/*
 * Gives typed access to the heading, image, info button and sub-heading inside a ConstraintLayout
 * root. The fields are built only through bind, which checks the four ids in turn and throws an
 * exception naming the first one missing. getRoot returns the root; there is no separate field for
 * it.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class AboutSectionLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final TextView subHeading;

  private AboutSectionLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull ImageFilterView image,
      @NonNull AppCompatImageView infoButton, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.heading = heading;
    this.image = image;
    this.infoButton = infoButton;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSectionLanguageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, so when several children are missing only the first one in
    // this order is reported.
    missingId: {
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

      id = R.id.info_button;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root is cast only after all four children were found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new AboutSectionLanguageItemBinding((ConstraintLayout) rootView, heading, image,
          infoButton, subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
