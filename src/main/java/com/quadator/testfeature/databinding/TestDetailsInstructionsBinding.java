/*
 * Wraps a ConstraintLayout root that holds a single AppCompatTextView with id instructions. bind
 * returns the holder when that child exists and otherwise throws a NullPointerException carrying
 * the id's resource name.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class TestDetailsInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView instructions;

  private TestDetailsInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView instructions) {
    this.rootView = rootView;
    this.instructions = instructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDetailsInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // the text view has to be a child of the root rather than the root itself.
      id = R.id.instructions;
      AppCompatTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // Only the child is looked up; the root is cast as given, so a view of another type fails
      // with a ClassCastException.
      return new TestDetailsInstructionsBinding((ConstraintLayout) rootView, instructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
