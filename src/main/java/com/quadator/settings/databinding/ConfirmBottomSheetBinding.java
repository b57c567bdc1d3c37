/*
 * View binding for the confirmation bottom sheet layout. inflate builds the layout and passes its
 * root to bind, which looks up six required child views by ID and stores them, together with the
 * ConstraintLayout root, in final fields. A missing view stops binding with an exception that
 * names its ID, so every public field is non-null once an instance exists.
 */
package com.quadator.settings.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.settings.R;

public final class ConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final AppCompatImageView emptyGrid;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView subheading;

  private ConfirmBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull UnComboButton btnCombo, @NonNull AppCompatImageView emptyGrid,
      @NonNull UnBottomSheetHeader header, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView subheading) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCombo = btnCombo;
    this.emptyGrid = emptyGrid;
    this.header = header;
    this.heading = heading;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first null result breaks out of the
    // labelled block, leaving id naming the missing view for the message below; if barrier is
    // found but header isn't, id holds R.id.header.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.empty_grid;
      AppCompatImageView emptyGrid = ViewBindings.findChildViewById(rootView, id);
      if (emptyGrid == null) {
        break missingId;
      }

      id = R.id.header;
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // fails.
      return new ConfirmBottomSheetBinding((ConstraintLayout) rootView, barrier, btnCombo,
          emptyGrid, header, heading, subheading);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
