/*
 * Maps the fragment_syllabus_enrolled_courses layout, an UnHeaderLayout root holding one recycler
 * list. Only the three-argument inflate is offered, so callers always give a parent argument and
 * an attach flag. bind finds the list by id and throws a NullPointerException naming recycler_view
 * if it is absent.
 */
package com.quadator.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.syllabus.R;

public final class FragmentSyllabusEnrolledCoursesBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentSyllabusEnrolledCoursesBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyllabusEnrolledCoursesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the UnHeaderLayout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_syllabus_enrolled_courses, parent, false);
    // A true attach flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyllabusEnrolledCoursesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // A single lookup guards the constructor, so the only id this method can report missing is
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires an UnHeaderLayout root; another root type throws ClassCastException
      // here.
      return new FragmentSyllabusEnrolledCoursesBinding((UnHeaderLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
