/*
 * Binds one filter selection item, whose ConstraintLayout root holds a required UnToggleView and a
 * required title text view, and gives typed access to both.
 */
package com.quadator.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.store.R;

public final class CommonFilterSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnToggleView toggleStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommonFilterSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnToggleView toggleStart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.toggleStart = toggleStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterSelectionItemBinding bind(@NonNull View rootView) {
    // Lookup order is toggle_start then tv_title; if both are absent only toggle_start is
    // reported, since the first failure breaks out before the second check.
    int id;
    missingId: {
      id = R.id.toggle_start;
      // The found view is cast to UnToggleView on assignment, so a view of another type under
      // toggle_start throws ClassCastException here.
      UnToggleView toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast even when both children were
      // found.
      return new CommonFilterSelectionItemBinding((ConstraintLayout) rootView, toggleStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
