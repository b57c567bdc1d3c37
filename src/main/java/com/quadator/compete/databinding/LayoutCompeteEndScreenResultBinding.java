/*
 * Binds an end-screen result layout whose root is a ConstraintLayout, exposing a NameAndScoreView
 * badge and a title text view. The class offers only bind, so callers hand it a root that has
 * already been inflated.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.NameAndScoreView;

public final class LayoutCompeteEndScreenResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NameAndScoreView badge;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCompeteEndScreenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NameAndScoreView badge, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the ViewBinding interface allows because
   * Java permits covariant return types.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteEndScreenResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      NameAndScoreView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new LayoutCompeteEndScreenResultBinding((ConstraintLayout) rootView, badge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
