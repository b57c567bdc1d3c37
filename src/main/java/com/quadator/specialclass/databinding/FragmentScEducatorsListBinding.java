/*
 * Binds the fragment_sc_educators_list layout: a ConstraintLayout root with an empty-state view, a
 * filter view, a header, an Epoxy list and a horizontal loader. The root is exposed twice, through
 * getRoot and through the container field. Both inflate overloads lead to bind, which casts the
 * root first and then finds the five children in order before constructing.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.specialclass.R;

public final class FragmentScEducatorsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnFilterView filterView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  @NonNull
  public final UnHorizontalLoader loadingView;

  private FragmentScEducatorsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull UnEmptyStateView emptyStateView,
      @NonNull UnFilterView filterView, @NonNull UnHeaderLayout header,
      @NonNull UnEpoxyRecyclerView listView, @NonNull UnHorizontalLoader loadingView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyStateView = emptyStateView;
    this.filterView = filterView;
    this.header = header;
    this.listView = listView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScEducatorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScEducatorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_sc_educators_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScEducatorsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookup order is empty_state_view, filter_view, header, list_view, loading_view. For
      // example, with both list_view and loading_view absent, only list_view appears in the error.
      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      UnFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UnHorizontalLoader loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as container, so the two fields
      // alias one view.
      return new FragmentScEducatorsListBinding((ConstraintLayout) rootView, container,
          emptyStateView, filterView, header, listView, loadingView);
    }
    // id holds the failed lookup, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
