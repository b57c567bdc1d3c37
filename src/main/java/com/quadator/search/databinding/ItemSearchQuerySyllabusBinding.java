/*
 * Binds a syllabus list row to typed view references. bind looks up a divider view and an
 * UnListLargeView below the given root, and returns a holder exposing both, with the root typed as
 * a ConstraintLayout. If either child is absent, it throws a NullPointerException naming the
 * missing id.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.list.UnListLargeView;
import com.quadator.search.R;

public final class ItemSearchQuerySyllabusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final UnListLargeView viewRoot;

  private ItemSearchQuerySyllabusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerStart, @NonNull UnListLargeView viewRoot) {
    this.rootView = rootView;
    this.dividerStart = dividerStart;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * divider_start is checked before view_root. When both are missing, the reported id is
   * divider_start.
   */
  @NonNull
  public static ItemSearchQuerySyllabusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider_start;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      id = R.id.view_root;
      UnListLargeView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type surfaces as
      // ClassCastException only once both children have been found.
      return new ItemSearchQuerySyllabusBinding((ConstraintLayout) rootView, dividerStart,
          viewRoot);
    }
    // Resolves the id from the failed check to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
