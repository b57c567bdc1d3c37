/*
 * Binds a section with a title text and an UnListLargeView inside a ConstraintLayout root. bind
 * finds otherCourses and then tvMoreTitle by id, returning the binding when both are present and
 * throwing otherwise.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;
import com.quadator.designsystem.platform.widget.list.UnListLargeView;

public final class ItemOtherCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnListLargeView otherCourses;

  @NonNull
  public final AppCompatTextView tvMoreTitle;

  private ItemOtherCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnListLargeView otherCourses, @NonNull AppCompatTextView tvMoreTitle) {
    this.rootView = rootView;
    this.otherCourses = otherCourses;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherCoursesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // These ids are camelCase, unlike the underscored ids in the other bindings, so
    // R.id.otherCourses and R.id.tvMoreTitle must match the layout's spelling exactly.
    missingId: {
      id = R.id.otherCourses;
      UnListLargeView otherCourses = ViewBindings.findChildViewById(rootView, id);
      if (otherCourses == null) {
        break missingId;
      }

      id = R.id.tvMoreTitle;
      AppCompatTextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      return new ItemOtherCoursesBinding((ConstraintLayout) rootView, otherCourses, tvMoreTitle);
    }
    // The message carries the full resource name, for example ending in id/tvMoreTitle when the
    // list was found but the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
