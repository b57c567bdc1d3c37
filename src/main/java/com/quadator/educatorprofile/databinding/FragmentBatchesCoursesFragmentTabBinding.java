/*
 * Wraps the fragment_batches_courses_fragment_tab layout, whose root is a ConstraintLayout, and
 * exposes its one UnEpoxyRecyclerView child as a typed field. inflate builds the view tree, may
 * attach it to a parent, and passes the root to bind. bind finds the child by id and then either
 * returns a binding that holds both views or throws an exception naming the id it could not find.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.educatorprofile.R;

public final class FragmentBatchesCoursesFragmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyBatchesList;

  private FragmentBatchesCoursesFragmentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyBatchesList) {
    this.rootView = rootView;
    this.epoxyBatchesList = epoxyBatchesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchesCoursesFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent still supplies layout params for it, and the root is attached by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_batches_courses_fragment_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchesCoursesFragmentTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so that one throw reports it.
    int id;
    missingId: {
      id = R.id.epoxy_batches_list;
      UnEpoxyRecyclerView epoxyBatchesList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyBatchesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBatchesCoursesFragmentTabBinding((ConstraintLayout) rootView,
          epoxyBatchesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
