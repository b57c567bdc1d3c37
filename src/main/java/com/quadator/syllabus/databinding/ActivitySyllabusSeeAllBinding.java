/*
 * Maps the activity_syllabus_see_all layout, whose root is an UnHeaderLayout holding a recycler
 * list. bind treats the root itself as the header and looks up only the list by id. It throws a
 * NullPointerException naming rv_list if the list is absent. header and getRoot() return the same
 * object, so code may use either.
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

public final class ActivitySyllabusSeeAllBinding implements ViewBinding {
  /**
   * The same object as header; both fields are set from the one root view.
   */
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView rvList;

  private ActivitySyllabusSeeAllBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView rvList) {
    this.rootView = rootView;
    this.header = header;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyllabusSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllabusSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the UnHeaderLayout root that bind expects.
    View root = inflater.inflate(R.layout.activity_syllabus_see_all, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllabusSeeAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // The header is the root view, not a child, so it needs no lookup and cannot be reported
      // missing; a root of another type throws ClassCastException here instead.
      UnHeaderLayout header = (UnHeaderLayout) rootView;

      // rv_list is the only id checked, so it is the only name the exception below can report.
      id = R.id.rv_list;
      UnEpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; header and rootView end up as the
      // same reference.
      return new ActivitySyllabusSeeAllBinding((UnHeaderLayout) rootView, header, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
