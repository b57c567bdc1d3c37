/*
 * Binds an existing view tree whose root is a ConstraintLayout to typed fields for one image view
 * and two text views. There is no inflate here, so the caller must already hold the inflated view
 * and pass it to bind, which checks the three children in a fixed order.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteWinnerAwardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAwards;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutCompeteWinnerAwardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAwards, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.ivAwards = ivAwards;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteWinnerAwardsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent only the first one, starting
    // with iv_awards, is reported.
    missingId: {
      id = R.id.iv_awards;
      AppCompatImageView ivAwards = ViewBindings.findChildViewById(rootView, id);
      if (ivAwards == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast happens only after every child was found; a root of any other type throws
      // ClassCastException here.
      return new LayoutCompeteWinnerAwardsBinding((ConstraintLayout) rootView, ivAwards,
          tvDescription, tvHeader);
    }
    // Converts the numeric ID left in id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
