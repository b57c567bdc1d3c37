/*
 * Binds a detail row whose ConstraintLayout root contains an image and two texts, exposing them as
 * typed fields. bind finds the three children in order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class BatchSectionDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as ImageView, so any ImageView subclass placed under this id is accepted by the
   * lookup.
   */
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
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A layout with none of the three ids fails on the first lookup and reports creative_item.
    missingId: {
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

      return new BatchSectionDetailItemBinding((ConstraintLayout) rootView, creativeItem, heading,
          subHeading);
    }
    // Turns the int id into its resource name, so the exception identifies the view by name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
