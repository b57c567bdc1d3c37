/*
 * Binds a ConstraintLayout list row made of a radio image and a title text. bind finds the radio
 * image first and the title second, so when both are absent only radio_button is reported.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class ListCheckerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Expects an inflated row; a root that is not a ConstraintLayout passes both lookups and then
   * fails at the cast with a ClassCastException.
   */
  @NonNull
  public static ListCheckerItemBinding bind(@NonNull View rootView) {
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
    // Runs only after a break, so id is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
