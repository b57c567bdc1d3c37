/*
 * Binds an inflated preparing-package item root to final references for its animation image and
 * two text views. Callers inflate the layout elsewhere and pass its root to bind, which resolves
 * the three children in order. bind returns a binding only when all three exist and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class ItemPreparingBooksPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView correctAnimation;

  @NonNull
  public final AppCompatTextView preparingNotesActv;

  @NonNull
  public final AppCompatTextView preparingNotesSubtitleActv;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private ItemPreparingBooksPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView correctAnimation,
      @NonNull AppCompatTextView preparingNotesActv,
      @NonNull AppCompatTextView preparingNotesSubtitleActv) {
    this.rootView = rootView;
    this.correctAnimation = correctAnimation;
    this.preparingNotesActv = preparingNotesActv;
    this.preparingNotesSubtitleActv = preparingNotesSubtitleActv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreparingBooksPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If only preparing_notes_subtitle_actv is missing, the first two lookups succeed and id is
    // left at the subtitle id. That name is the one the exception reports.
    missingId: {
      id = R.id.correct_animation;
      AppCompatImageView correctAnimation = ViewBindings.findChildViewById(rootView, id);
      if (correctAnimation == null) {
        break missingId;
      }

      id = R.id.preparing_notes_actv;
      AppCompatTextView preparingNotesActv = ViewBindings.findChildViewById(rootView, id);
      if (preparingNotesActv == null) {
        break missingId;
      }

      id = R.id.preparing_notes_subtitle_actv;
      AppCompatTextView preparingNotesSubtitleActv = ViewBindings.findChildViewById(rootView, id);
      if (preparingNotesSubtitleActv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new ItemPreparingBooksPackageBinding((ConstraintLayout) rootView, correctAnimation,
          preparingNotesActv, preparingNotesSubtitleActv);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message points at
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
