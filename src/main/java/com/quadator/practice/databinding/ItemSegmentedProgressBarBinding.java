/*
 * Binds R.layout.item_segmented_progress_bar, a ConstraintLayout root with one required child
 * found by the segmentedItem ID. inflate builds the layout, and bind checks that the child exists
 * before constructing the binding.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class ItemSegmentedProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View segmentedItem;

  private ItemSegmentedProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View segmentedItem) {
    this.rootView = rootView;
    this.segmentedItem = segmentedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentedProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_segmented_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentedProgressBarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name.
    int id;
    // Only one lookup runs, so a failure always reports segmentedItem's resource name.
    missingId: {
      id = R.id.segmentedItem;
      View segmentedItem = ViewBindings.findChildViewById(rootView, id);
      if (segmentedItem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when segmentedItem
      // was found.
      return new ItemSegmentedProgressBarBinding((ConstraintLayout) rootView, segmentedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
