/*
 * Wraps a layout whose root is a ConstraintLayout with one required UnHorizontalLoader child,
 * which bind finds in an already built view and exposes as a public field.
 */
package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.saved.R;

public final class ScreenshotsBottomHorizontalLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHorizontalLoader bottomLoader;

  private ScreenshotsBottomHorizontalLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHorizontalLoader bottomLoader) {
    this.rootView = rootView;
    this.bottomLoader = bottomLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotsBottomHorizontalLoaderBinding bind(@NonNull View rootView) {
    // A missing required child jumps out of the block to report its id.
    int id;
    missingId: {
      id = R.id.bottom_loader;
      UnHorizontalLoader bottomLoader = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoader == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout, so a root of another type fails
      // here with ClassCastException rather than with the missing-view error below.
      return new ScreenshotsBottomHorizontalLoaderBinding((ConstraintLayout) rootView, bottomLoader
      );
    }
    // Reached only after a break, so id holds the id that was looked up last, which here is always
    // bottom_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
