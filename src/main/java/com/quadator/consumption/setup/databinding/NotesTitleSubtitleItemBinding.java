/*
 * Binds an inflated notes title/subtitle item root to final references for its two text views and
 * for the root itself. bind looks up the two texts by id and throws a NullPointerException naming
 * the first absent one.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class NotesTitleSubtitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView notesSubtitleText;

  @NonNull
  public final AppCompatTextView notesTitleText;

  private NotesTitleSubtitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView notesSubtitleText,
      @NonNull AppCompatTextView notesTitleText) {
    this.rootView = rootView;
    this.container = container;
    this.notesSubtitleText = notesSubtitleText;
    this.notesTitleText = notesTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesTitleSubtitleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // container needs no lookup: it is the root itself, so container and getRoot return the same
      // object. A root that is not a ConstraintLayout fails here with a ClassCastException, before
      // any id check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The subtitle is checked before the title. If both are missing, the message names
      // notes_subtitle_text.
      id = R.id.notes_subtitle_text;
      AppCompatTextView notesSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (notesSubtitleText == null) {
        break missingId;
      }

      id = R.id.notes_title_text;
      AppCompatTextView notesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleText == null) {
        break missingId;
      }

      // This cast is on the same object as container, so it cannot fail once the first cast has
      // passed.
      return new NotesTitleSubtitleItemBinding((ConstraintLayout) rootView, container,
          notesSubtitleText, notesTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
