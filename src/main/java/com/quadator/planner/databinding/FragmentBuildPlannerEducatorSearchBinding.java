/*
 * Gives typed access to the search header, result list and loader of the
 * fragment_build_planner_educator_search layout, rooted in a ConstraintLayout. inflate builds the
 * tree and passes it to bind. bind resolves the three IDs in a set order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.planner.R;

public final class FragmentBuildPlannerEducatorSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnSearchHeaderView containerSearch;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  @NonNull
  public final UnHorizontalLoader loader;

  private FragmentBuildPlannerEducatorSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnSearchHeaderView containerSearch, @NonNull UnEpoxyRecyclerView listView,
      @NonNull UnHorizontalLoader loader) {
    this.rootView = rootView;
    this.containerSearch = containerSearch;
    this.listView = listView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildPlannerEducatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params. The addView
    // below must not be reached with a null parent.
    View root = inflater.inflate(R.layout.fragment_build_planner_educator_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildPlannerEducatorSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so on a break the error reports exactly the view that
    // failed. For example, a missing list_view stops the lookups before loader is tried.
    missingId: {
      id = R.id.container_search;
      UnSearchHeaderView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed, so every field of the binding is non-null.
      return new FragmentBuildPlannerEducatorSearchBinding((ConstraintLayout) rootView,
          containerSearch, listView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
