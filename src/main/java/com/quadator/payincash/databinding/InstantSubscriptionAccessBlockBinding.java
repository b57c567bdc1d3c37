/*
 * Binds a ConstraintLayout-rooted block to three children: an ImageView bubble and the heading and
 * sub-heading TextViews. bind looks them up in that order. The first one that is missing ends the
 * search with a NullPointerException naming its id, and the views after it are not looked up.
 */
package com.quadator.payincash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payincash.R;

public final class InstantSubscriptionAccessBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bubble;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  private InstantSubscriptionAccessBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bubble, @NonNull TextView heading, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantSubscriptionAccessBlockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is updated before each lookup so that, after a break, it holds the id that failed. If
    // heading is missing, for instance, the message names heading, and sub_heading is never
    // checked.
    missingId: {
      id = R.id.bubble;
      ImageView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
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

      // Reached only when all three views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new InstantSubscriptionAccessBlockBinding((ConstraintLayout) rootView, bubble, heading,
          subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
