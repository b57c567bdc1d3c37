/*
 * Binds a planner option row: a ConstraintLayout root holding a constraint Barrier, a checkbox, an
 * option text and an image used as a radio button. Only bind creates an instance. It finds each of
 * the four children by ID under an inflated root and hands them to the private constructor, which
 * just stores them. If any child is absent, bind throws a NullPointerException naming the first
 * one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class LayoutAddPlannerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView option;

  @NonNull
  public final AppCompatImageView radioButton;

  private LayoutAddPlannerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatTextView option, @NonNull AppCompatImageView radioButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkbox = checkbox;
    this.option = option;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a root that is already inflated. findViewById checks the root and all of its
   * descendants.
   */
  @NonNull
  public static LayoutAddPlannerOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks run in the order barrier, checkbox, option, radio_button. The first missing one ends
    // the block with its ID in id, so a row lacking both checkbox and radio_button reports
    // checkbox.
    missingId: {
      id = R.id.barrier;
      // The barrier is looked up like any other child, so a layout without it fails here even
      // though a Barrier draws nothing.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.option;
      AppCompatTextView option = (AppCompatTextView) rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatImageView radioButton = (AppCompatImageView) rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of any other
      // type.
      return new LayoutAddPlannerOptionBinding((ConstraintLayout) rootView, barrier, checkbox,
          option, radioButton);
    }
    // getResourceName gives the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
