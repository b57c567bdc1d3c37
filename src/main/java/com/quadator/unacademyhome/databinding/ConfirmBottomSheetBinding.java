/*
 * Binds a confirmation sheet laid out in a ConstraintLayout: heading and subheading text, an
 * image, cancel and submit buttons of type UnButtonNew, a Barrier and a top indicator View.
 * inflate creates the tree detached, adds it to the parent only on request, and passes it to bind.
 * bind resolves the seven children in a fixed order. It either returns a binding holding all of
 * them or throws for the first missing ID, so a returned binding never has null fields.
 */
package com.quadator.unacademyhome.databinding;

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

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class ConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout positioning helper that draws nothing. It is still a required view here, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnButtonNew cancelButton;

  @NonNull
  public final AppCompatImageView emptyGrid;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final UnButtonNew submitButton;

  @NonNull
  public final View topIndicator;

  private ConfirmBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull UnButtonNew cancelButton, @NonNull AppCompatImageView emptyGrid,
      @NonNull AppCompatTextView heading, @NonNull AppCompatTextView subheading,
      @NonNull UnButtonNew submitButton, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelButton = cancelButton;
    this.emptyGrid = emptyGrid;
    this.heading = heading;
    this.subheading = subheading;
    this.submitButton = submitButton;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply without the view being added twice.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.confirm_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one failure path. Each step assigns id first, so after a break id names
    // the missing view, and the order below decides which name is reported when several are
    // absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      UnButtonNew cancelButton = rootView.findViewById(id);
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

      id = R.id.subheading;
      AppCompatTextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButtonNew submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast expects a
      // ConstraintLayout.
      return new ConfirmBottomSheetBinding((ConstraintLayout) rootView, barrier, cancelButton,
          emptyGrid, heading, subheading, submitButton, topIndicator);
    }
    // Example: a layout without submit_button passes the first five checks and breaks at the
    // sixth, and the message ends with the resource name of submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
