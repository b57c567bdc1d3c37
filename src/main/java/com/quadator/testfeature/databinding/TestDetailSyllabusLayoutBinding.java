/*
 * Binds the two required children of a syllabus layout whose root is a ConstraintLayout to typed
 * fields. bind looks up each id beneath the given root. It stops at the first id that is absent
 * and throws, naming that id; when both are found it casts the root and builds the holder.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class TestDetailSyllabusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout syllabusContainer;

  @NonNull
  public final AppCompatTextView title;

  private TestDetailSyllabusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout syllabusContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.syllabusContainer = syllabusContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDetailSyllabusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break out of this labelled block it still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.syllabus_container;
      LinearLayout syllabusContainer = ViewBindings.findChildViewById(rootView, id);
      if (syllabusContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type fails here
      // with a ClassCastException, not with the missing-id error.
      return new TestDetailSyllabusLayoutBinding((ConstraintLayout) rootView, syllabusContainer,
          title);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
