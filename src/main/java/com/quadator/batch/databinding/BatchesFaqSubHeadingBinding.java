/*
 * Binds an FAQ sub-heading row whose ConstraintLayout root holds one text view; container is the
 * root itself, and subHeading is its one required child.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class BatchesFaqSubHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subHeading;

  private BatchesFaqSubHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView subHeading) {
    this.rootView = rootView;
    this.container = container;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesFaqSubHeadingBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block: the missing-id message is built inline,
    // right where the check fails.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.sub_heading;
    AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
    if (subHeading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast twice to the same type, once for container and once for the private root
    // field, so both fields point to one view.
    return new BatchesFaqSubHeadingBinding((ConstraintLayout) rootView, container, subHeading);
  }
}
