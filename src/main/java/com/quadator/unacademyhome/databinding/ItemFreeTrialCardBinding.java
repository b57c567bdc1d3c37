/*
 * Keeps typed references to a free-trial card's root ConstraintLayout and its four child views, so
 * callers can reach the button, texts and guideline without searching the layout again. Only bind
 * creates an instance. It looks up each child by ID under an already inflated root, and the
 * private constructor stores what it found. If any child is missing, binding throws a
 * NullPointerException that names that child's resource, so a returned instance has every field
 * set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ItemFreeTrialCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetSub;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  private ItemFreeTrialCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetSub, @NonNull AppCompatTextView description,
      @NonNull Guideline guideline, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGetSub = btnGetSub;
    this.description = description;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a root view that has already been inflated. findViewById searches that root and its
   * descendants, so the four IDs may sit at any depth below it.
   */
  @NonNull
  public static ItemFreeTrialCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, with id still holding
    // the ID that failed. For example, if description and title are both absent, the break runs
    // while id is R.id.description, so only description is reported.
    missingId: {
      id = R.id.btn_get_sub;
      AppCompatButton btnGetSub = (AppCompatButton) rootView.findViewById(id);
      if (btnGetSub == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = (AppCompatTextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemFreeTrialCardBinding((ConstraintLayout) rootView, btnGetSub, description,
          guideline, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
