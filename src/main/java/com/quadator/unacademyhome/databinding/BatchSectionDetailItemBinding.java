/*
 * Binds the views of one batch detail row: an image, a heading and a sub-heading under a
 * ConstraintLayout root. bind looks up each view by id and returns a holder only when all three
 * are present, which lets callers read the fields without null checks. Otherwise it throws with
 * the missing view's resource name.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class BatchSectionDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creativeItem;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  private BatchSectionDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creativeItem, @NonNull TextView heading, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchSectionDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked first, so if creative_item is missing, the error names it even when heading and
      // sub_heading are missing as well.
      id = R.id.creative_item;
      ImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new BatchSectionDetailItemBinding((ConstraintLayout) rootView, creativeItem, heading,
          subHeading);
    }
    // The message joins a fixed prefix with the resource name of the id at which the search
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
