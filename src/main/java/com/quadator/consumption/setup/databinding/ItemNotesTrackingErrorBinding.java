/*
 * Wraps an inflated tracking-error item root with final references to its title, subtitle and
 * image views. bind looks up each view by id and throws a NullPointerException naming the first
 * one that is absent, so a returned binding always has all three.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class ItemNotesTrackingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemNotesTrackingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorSubtitle, @NonNull TextView errorTitle, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesTrackingErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run subtitle, then title, then image. If the root has none of them, the first check
    // already fails, so the message names error_subtitle even though all three are missing.
    missingId: {
      id = R.id.error_subtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is any view type other than
      // ConstraintLayout.
      return new ItemNotesTrackingErrorBinding((ConstraintLayout) rootView, errorSubtitle,
          errorTitle, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
