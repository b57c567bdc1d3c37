/*
 * Binds a syllabus card whose root must be a ConstraintLayout holding a header and a description
 * text view. bind looks up tv_description, then tv_header, and throws naming the first one absent.
 * Otherwise it casts the root, builds the binding and exposes the root through getRoot with its
 * ConstraintLayout type.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteSyllabusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutCompeteSyllabusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteSyllabusCardBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after a break, the throw can name whichever of the two
    // ids failed.
    int id;
    missingId: {
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type with both ids present
      // ends in ClassCastException rather than the NullPointerException below.
      return new LayoutCompeteSyllabusCardBinding((ConstraintLayout) rootView, tvDescription,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
