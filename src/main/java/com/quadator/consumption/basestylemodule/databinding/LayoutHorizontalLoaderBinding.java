/*
 * Wraps the horizontal-loader layout, whose root FrameLayout also serves as the progress bar
 * container. inflate builds the root and hands it to bind, which finds the one child by ID and
 * stores both references in a holder whose fields cannot be reassigned.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;

/**
 * A view binding class for the layout {@code layout_horizontal_loader.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHorizontalLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  private LayoutHorizontalLoaderBinding(@NonNull FrameLayout rootView, @NonNull View progressBar,
      @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own FrameLayout, which bind
    // casts, and not the parent.
    View root = inflater.inflate(R.layout.layout_horizontal_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view itself, so progressBarContainer
      // and getRoot return the same object.
      FrameLayout progressBarContainer = (FrameLayout) rootView;

      return new LayoutHorizontalLoaderBinding((FrameLayout) rootView, progressBar,
          progressBarContainer);
    }
    // Only the progress bar lookup can break out of the block, so id always holds its ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
