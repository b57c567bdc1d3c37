/*
 * Wraps an answer-header view tree that the caller already has; there is no inflate method, so
 * bind is the only way to build this holder. bind requires a header_tv text view under a
 * ConstraintLayout root.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteAnswerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerTv;

  private LayoutCompeteAnswerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteAnswerHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutCompeteAnswerHeaderBinding((ConstraintLayout) rootView, headerTv);
    }
    // id is still R.id.header_tv here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
