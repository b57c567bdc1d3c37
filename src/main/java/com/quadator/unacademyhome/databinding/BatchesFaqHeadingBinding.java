/*
 * Wraps a FAQ heading row: a ConstraintLayout root holding a header text and a header icon. The
 * static bind method casts the root, finds both children by id and hands them to the private
 * constructor, so instances come only from bind. The container field and getRoot return the same
 * view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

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
    // The root doubles as the container, so it is cast, not looked up. A root of any other type
    // throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the first missing id in place. If
      // header is found but header_icon is absent, the exception names header_icon.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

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
