/*
 * Holds the three views of a block layout with a ConstraintLayout root: an image and heading and
 * sub-heading texts. bind searches the ids in order, stops at the first that is not found and
 * throws naming it; only when all three resolve does it cast the root and build the holder.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class TypeSelectionGoalBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView creativeItem;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  private TypeSelectionGoalBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView creativeItem, @NonNull TextView heading,
      @NonNull TextView subHeading) {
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

  /**
   * Precondition: a ConstraintLayout root with creative_item, heading and sub_heading below it.
   */
  @NonNull
  public static TypeSelectionGoalBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result at any step jumps past the return to the throw; if heading is missing,
    // sub_heading is never searched.
    missingId: {
      id = R.id.creative_item;
      AppCompatImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all three lookups succeed.
      return new TypeSelectionGoalBlockBinding((ConstraintLayout) rootView, creativeItem, heading,
          subHeading);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
