/*
 * Wraps the fragment_test_subjective_info_bottomsheet layout so callers reach its seven named
 * child views through final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves every child by id in a fixed order and builds the instance only when all of
 * them are present; otherwise it throws, naming the first absent id. The root must be an
 * UnBottomSheetLayout, because bind casts to it.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.testfeature.R;

public final class FragmentTestSubjectiveInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnButtonNew btnAttemptNow;

  /**
   * Guidelines are required just like the visible views, so removing either one from the layout
   * makes bind throw, even though neither draws anything.
   */
  @NonNull
  public final Guideline gdEnd;

  @NonNull
  public final Guideline gdStart;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  private FragmentTestSubjectiveInfoBottomsheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnButtonNew btnAttemptNow, @NonNull Guideline gdEnd, @NonNull Guideline gdStart,
      @NonNull RecyclerView rvInstruction, @NonNull ShapeableImageView shapeableImageView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.btnAttemptNow = btnAttemptNow;
    this.gdEnd = gdEnd;
    this.gdStart = gdStart;
    this.rvInstruction = rvInstruction;
    this.shapeableImageView = shapeableImageView;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSubjectiveInfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSubjectiveInfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root, which bind needs; a
    // non-null parent here only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_test_subjective_info_bottomsheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSubjectiveInfoBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run from top to bottom and stop at the first null: if gdEnd and tvHeader were both
      // absent, id is left as R.id.gdEnd and only that name is reported.
      id = R.id.btnAttemptNow;
      UnButtonNew btnAttemptNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAttemptNow == null) {
        break missingId;
      }

      id = R.id.gdEnd;
      Guideline gdEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdEnd == null) {
        break missingId;
      }

      id = R.id.gdStart;
      Guideline gdStart = ViewBindings.findChildViewById(rootView, id);
      if (gdStart == null) {
        break missingId;
      }

      id = R.id.rvInstruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not an UnBottomSheetLayout.
      return new FragmentTestSubjectiveInfoBottomsheetBinding((UnBottomSheetLayout) rootView,
          btnAttemptNow, gdEnd, gdStart, rvInstruction, shapeableImageView, tvDescription, tvHeader);
    }
    // Turns the saved integer id into its full resource name, of the form package:id/gdStart, so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
