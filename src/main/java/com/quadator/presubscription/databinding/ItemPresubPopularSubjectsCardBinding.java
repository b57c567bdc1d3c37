/*
 * Holds typed references to a card's ConstraintLayout root, its start image and its title text, so
 * callers can reach those views without repeated lookups. The static bind method takes a root that
 * is already inflated, finds each child by id, and either returns a binding or throws an error
 * naming the first id it could not find.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class ItemPresubPopularSubjectsCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView tvTitle;

  private ItemPresubPopularSubjectsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresubPopularSubjectsCardBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than with the missing-id error.
      return new ItemPresubPopularSubjectsCardBinding((ConstraintLayout) rootView, imgStart,
          tvTitle);
    }
    // This line is reached only through a break, so id holds the lookup that failed, for example
    // R.id.tv_title when the image was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
