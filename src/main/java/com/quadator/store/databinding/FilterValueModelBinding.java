/*
 * Binds a filter value row: a ConstraintLayout root holding top and bottom dividers, a content
 * text view and a CardView dot, all required. The dividers are typed as plain View, so any view
 * type carrying those IDs satisfies them, while content and dot must match their declared types.
 */
package com.quadator.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.store.R;

public final class FilterValueModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CardView dot;

  @NonNull
  public final View topDivider;

  private FilterValueModelBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull AppCompatTextView content, @NonNull CardView dot, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.content = content;
    this.dot = dot;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterValueModelBinding bind(@NonNull View rootView) {
    // Lookups run bottom_divider, content, dot, top_divider; id is updated before each, so the
    // exception names the first one missing, and a missing bottom_divider hides the state of the
    // other three.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dot;
      // The lookup returns whatever view has this ID, cast on assignment, so a non-CardView under
      // dot throws ClassCastException instead of the missing-view NullPointerException.
      CardView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field of the binding is ever null.
      return new FilterValueModelBinding((ConstraintLayout) rootView, bottomDivider, content, dot,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
