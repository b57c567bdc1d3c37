/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its single required child,
 * an UnEmptyStateView, as a typed field. bind looks the child up once, and the binding then
 * returns the same root and child references for as long as it lives.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.testfeature.R;

public final class TestEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView noResultView;

  private TestEmptyViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView noResultView) {
    this.rootView = rootView;
    this.noResultView = noResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Breaking out of this labeled block skips the return, so a lookup that yields null falls
    // through to the error path below the block.
    missingId: {
      UnEmptyStateView noResultView = ViewBindings.findChildViewById(rootView, id = R.id.no_result_view);
      if (noResultView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // the child was found.
      return new TestEmptyViewLayoutBinding((ConstraintLayout) rootView, noResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
