/*
 * Gives typed access to a heading text and a LinearLayout of detail items inside a
 * LinearLayoutCompat root. Only bind is offered, so the view must already be inflated elsewhere.
 * bind resolves batch_heading and then detail_items, and fails on the first one that is absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BatchesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView batchHeading;

  @NonNull
  public final LinearLayout detailItems;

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
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.batch_heading;
      AppCompatTextView batchHeading = rootView.findViewById(id);
      if (batchHeading == null) {
        break missingId;
      }

      id = R.id.detail_items;
      LinearLayout detailItems = rootView.findViewById(id);
      if (detailItems == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both children are found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new BatchesDetailsBinding((LinearLayoutCompat) rootView, batchHeading, detailItems);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
