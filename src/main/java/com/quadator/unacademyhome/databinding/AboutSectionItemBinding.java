/*
 * Binds the views of one about-section row. bind looks up six child views by resource id under the
 * root, which must be a ConstraintLayout, and wraps them with the root in a holder whose fields
 * cannot be reassigned. Callers read the public fields instead of repeating the lookups, and
 * getRoot returns the root for adding to a parent. If any required view is absent, bind throws
 * instead of returning a partly filled holder.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class AboutSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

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

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view exists.
   */
  private AboutSectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView heading, @NonNull TextView heading1, @NonNull ImageFilterView image,
      @NonNull TextView subHeading, @NonNull TextView subHeading1) {
    this.rootView = rootView;
    this.barrier = barrier;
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
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Views are checked in this fixed order, and the first gap stops the search. For example, if
      // heading and heading1 are both missing, id is left at R.id.heading and the error names only
      // heading.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      // The cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AboutSectionItemBinding((ConstraintLayout) rootView, barrier, heading, heading1,
          image, subHeading, subHeading1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
