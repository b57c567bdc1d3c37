/*
 * Binds an existing view tree, rooted in a LinearLayout, to typed fields for its two
 * AppCompatTextView children. Only bind is offered, so callers inflate the layout themselves and
 * pass the root in. bind must find both children before it calls the private constructor.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class HeroBatchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView goalTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private HeroBatchCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView goalTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.goalTextView = goalTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * goal_text_view is checked before title_text_view, so when both are absent the exception names
   * goal_text_view. Casting the root to LinearLayout throws ClassCastException for any other root
   * type.
   */
  @NonNull
  public static HeroBatchCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.goal_text_view;
      AppCompatTextView goalTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HeroBatchCardBinding((LinearLayout) rootView, goalTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
