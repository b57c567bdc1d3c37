/*
 * Binds the search item layout: bind requires the search_hint text view below the root and reuses
 * the root ConstraintLayout as searchRoot. It throws NullPointerException with the resource name
 * when search_hint is absent.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class HomeItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchHint;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  private HomeItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchHint, @NonNull ConstraintLayout searchRoot) {
    this.rootView = rootView;
    this.searchHint = searchHint;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSearchBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.search_hint;
      AppCompatTextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      return new HomeItemSearchBinding((ConstraintLayout) rootView, searchHint, searchRoot);
    }
    // Only reached through the break, with id still R.id.search_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
