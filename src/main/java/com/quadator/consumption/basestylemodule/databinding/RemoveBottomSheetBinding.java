/*
 * Holds typed references to the views of the remove_bottom_sheet layout, including a constraint
 * Barrier and the cancel and remove buttons. inflate builds the layout detached, optionally adds
 * it to the parent, and then calls bind. bind looks up all seven children in a fixed order and
 * throws a NullPointerException naming the first ID that has no view. A Barrier is a layout helper
 * rather than a visible widget, yet it is still required here, so a layout without it fails to
 * bind.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

public final class RemoveBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnButton cancelButton;

  @NonNull
  public final AppCompatImageView emptyGrid;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final UnButton removeButton;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final View topIndicator;

  private RemoveBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull UnButton cancelButton, @NonNull AppCompatImageView emptyGrid,
      @NonNull AppCompatTextView heading, @NonNull UnButton removeButton,
      @NonNull AppCompatTextView subheading, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelButton = cancelButton;
    this.emptyGrid = emptyGrid;
    this.heading = heading;
    this.removeButton = removeButton;
    this.subheading = subheading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the sheet's own root for bind, while the parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.remove_bottom_sheet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveBottomSheetBinding bind(@NonNull View rootView) {
    // id records the current lookup so the shared error path after the block can report it. For
    // example, if the barrier is present but cancel_button is absent, the break leaves id at
    // cancel_button.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      UnButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.empty_grid;
      AppCompatImageView emptyGrid = rootView.findViewById(id);
      if (emptyGrid == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.remove_button;
      UnButton removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The root is cast to ConstraintLayout, so any other
      // root type throws ClassCastException here.
      return new RemoveBottomSheetBinding((ConstraintLayout) rootView, barrier, cancelButton,
          emptyGrid, heading, removeButton, subheading, topIndicator);
    }
    // The numeric ID is converted to its resource name for the message, and the exception is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
