/*
 * Binds an already inflated view tree with a ConstraintLayout root to typed fields for six named
 * children, so callers reach them without repeated lookups. The static bind method is the only way
 * to build an instance. It looks up each child id in a fixed order, hands all found views to the
 * private constructor, and throws a NullPointerException naming the first id it cannot find. The
 * root is exposed both through getRoot and as the container field.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class AboutSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it in both
   * positions.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView subHeading1;

  private AboutSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull TextView heading, @NonNull TextView heading1, @NonNull ImageFilterView image,
      @NonNull TextView subHeading, @NonNull TextView subHeading1) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.heading = heading;
    this.heading1 = heading1;
    this.image = image;
    this.subHeading = subHeading;
    this.subHeading1 = subHeading1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Holds the id being looked up. When a lookup fails, the labeled block is left with id still
    // set to that child's id, and the code after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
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

      id = R.id.sub_heading1;
      TextView subHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (subHeading1 == null) {
        break missingId;
      }

      return new AboutSectionItemBinding((ConstraintLayout) rootView, container, guideline, heading,
          heading1, image, subHeading, subHeading1);
    }
    // For example, if guideline is found but heading is absent, id equals R.id.heading here and
    // the message ends with that resource's full name, of the form package:id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
