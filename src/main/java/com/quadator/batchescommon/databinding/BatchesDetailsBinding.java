/*
 * Holds typed references to a LinearLayoutCompat root and its two required children: a heading
 * text view and a LinearLayout for detail rows. Callers use these fields instead of looking the
 * views up again. bind is the only way to build an instance, and it either returns a binding with
 * both children found or throws, so an instance never holds a null view.
 */
package com.quadator.batchescommon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batchescommon.R;

public final class BatchesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView batchHeading;

  @NonNull
  public final LinearLayout detailItems;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private BatchesDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView batchHeading, @NonNull LinearLayout detailItems) {
    this.rootView = rootView;
    this.batchHeading = batchHeading;
    this.detailItems = detailItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.batch_heading;
      AppCompatTextView batchHeading = ViewBindings.findChildViewById(rootView, id);
      if (batchHeading == null) {
        break missingId;
      }

      // Lookups run in order: if batch_heading is missing, detail_items is never searched and the
      // message names batch_heading.
      id = R.id.detail_items;
      LinearLayout detailItems = ViewBindings.findChildViewById(rootView, id);
      if (detailItems == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be the LinearLayoutCompat root; any other type
      // fails here with a ClassCastException even when both children were found.
      return new BatchesDetailsBinding((LinearLayoutCompat) rootView, batchHeading, detailItems);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
