/*
 * Binds a week header row to typed fields: a ConstraintLayout holding a dropdown image, meta text,
 * a linear progress indicator, and week header and sub-header texts. bind checks the five ids in
 * order and builds the binding once all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.batch.R;

public final class BatchScheduleWeekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final TextView metaText;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView weekHeader;

  @NonNull
  public final TextView weekSubHeader;

  /**
   * All arguments must be non-null views taken from the same root; only bind calls this
   * constructor, after its checks.
   */
  private BatchScheduleWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropdown, @NonNull TextView metaText,
      @NonNull LinearProgressIndicator progress, @NonNull TextView weekHeader,
      @NonNull TextView weekSubHeader) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.metaText = metaText;
    this.progress = progress;
    this.weekHeader = weekHeader;
    this.weekSubHeader = weekSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchScheduleWeekItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup, so the error code below is
    // written once instead of after each check.
    missingId: {
      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.meta_text;
      TextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.week_header;
      TextView weekHeader = ViewBindings.findChildViewById(rootView, id);
      if (weekHeader == null) {
        break missingId;
      }

      id = R.id.week_sub_header;
      TextView weekSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (weekSubHeader == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all five children were found.
      return new BatchScheduleWeekItemBinding((ConstraintLayout) rootView, dropdown, metaText,
          progress, weekHeader, weekSubHeader);
    }
    // For example, if week_sub_header is the only missing id, the first four lookups pass, id
    // holds R.id.week_sub_header, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
