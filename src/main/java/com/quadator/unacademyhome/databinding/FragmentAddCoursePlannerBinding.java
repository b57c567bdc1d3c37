/*
 * Binds the fragment_add_course_planner layout: a ConstraintLayout root holding a horizontal
 * loader, an Epoxy recycler view and two text views. inflate creates the hierarchy and delegates
 * to bind. bind looks up the four children by id and stops at the first one missing, throwing with
 * its resource name; otherwise it builds the binding from all of them. The binding keeps only
 * final references, so the same view objects are returned for its whole life.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class FragmentAddCoursePlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAddCoursePlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHorizontalLoader loader, @NonNull UnEpoxyRecyclerView rvContent,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvContent = rvContent;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCoursePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view, so bind receives the layout's own root; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_add_course_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCoursePlannerBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported below, which makes the lookup order
    // decide which view is named when several are missing.
    int id;
    missingId: {
      id = R.id.loader;
      UnHorizontalLoader loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_content;
      UnEpoxyRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddCoursePlannerBinding((ConstraintLayout) rootView, loader, rvContent,
          tvHeading, tvTitle);
    }
    // Example: if loader and rv_content are found but tv_heading is not, the lookup of tv_title
    // never runs and the message ends with package:id/tv_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
