/*
 * Wraps a selectable list row laid out in a ConstraintLayout, holding a radio indicator and a
 * title. bind resolves both by id and returns the binding, or throws a NullPointerException naming
 * the first id that was not found.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class ListCheckerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image view, not a compound button, so any checked state has to be shown by changing its
   * image.
   */
  @NonNull
  public final AppCompatImageView radioButton;

  @NonNull
  public final AppCompatTextView title;

  private ListCheckerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView radioButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is radio_button, then title. The first null ends the search and becomes the
   * reported id.
   */
  @NonNull
  public static ListCheckerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.radio_button;
      AppCompatImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListCheckerItemBinding((ConstraintLayout) rootView, radioButton, title);
    }
    // The error path, reached only through a break with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
