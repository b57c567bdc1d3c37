/*
 * Binds an FAQ heading row: a ConstraintLayout root holding a text header and an icon. bind takes
 * the container straight from the root and then looks up the two children by id. If either is
 * absent, it throws a NullPointerException with the resource name of the first one missing.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class BatchesFaqHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView headerIcon;

  private BatchesFaqHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView headerIcon) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.headerIcon = headerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesFaqHeadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // container is the root itself, taken by a cast rather than a lookup, because
      // findChildViewById searches only below the view it is given; container and getRoot()
      // therefore return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Checked after header, so a layout missing both views reports header.
      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      return new BatchesFaqHeadingBinding((ConstraintLayout) rootView, container, header,
          headerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
