/*
 * Wraps a timeline row whose root holds an image, a title, a subtitle and a generic view, and bind
 * resolves all four from an existing tree. The lookups run in a fixed order inside a labelled
 * block. The first null lookup exits to a single throw that reports that view's resource name.
 * Only a complete set of views reaches the constructor.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class ItemBooksTrackingTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView trackingTimelineComponentImage;

  @NonNull
  public final TextView trackingTimelineSubtitle;

  @NonNull
  public final TextView trackingTimelineTitle;

  @NonNull
  public final View trackingTimelineView;

  private ItemBooksTrackingTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView trackingTimelineComponentImage,
      @NonNull TextView trackingTimelineSubtitle, @NonNull TextView trackingTimelineTitle,
      @NonNull View trackingTimelineView) {
    this.rootView = rootView;
    this.trackingTimelineComponentImage = trackingTimelineComponentImage;
    this.trackingTimelineSubtitle = trackingTimelineSubtitle;
    this.trackingTimelineTitle = trackingTimelineTitle;
    this.trackingTimelineView = trackingTimelineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksTrackingTimelineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // The image is resolved first, so a row lacking both the image and the title reports the
      // image id.
      id = R.id.trackingTimelineComponentImage;
      AppCompatImageView trackingTimelineComponentImage = ViewBindings.findChildViewById(rootView, id);
      if (trackingTimelineComponentImage == null) {
        break missingId;
      }

      id = R.id.trackingTimelineSubtitle;
      TextView trackingTimelineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackingTimelineSubtitle == null) {
        break missingId;
      }

      id = R.id.trackingTimelineTitle;
      TextView trackingTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackingTimelineTitle == null) {
        break missingId;
      }

      // This is bound as a plain View, so the lookup only checks that some view carries the id,
      // not what type it is.
      id = R.id.trackingTimelineView;
      View trackingTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (trackingTimelineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemBooksTrackingTimelineBinding((ConstraintLayout) rootView,
          trackingTimelineComponentImage, trackingTimelineSubtitle, trackingTimelineTitle,
          trackingTimelineView);
    }
    // This is reached only through break. id equals the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
