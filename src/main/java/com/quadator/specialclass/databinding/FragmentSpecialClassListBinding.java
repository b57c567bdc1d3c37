/*
 * Holds typed references to the views of the fragment_special_class_list layout. It can inflate
 * that layout or bind an existing root. Both inflate overloads go through bind. bind looks up five
 * child views by id in a fixed order and passes them, with the root, to the private constructor.
 * The root view also serves as container. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a half-filled binding is never returned.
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
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.specialclass.R;

public final class FragmentSpecialClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view: bind casts the root once and passes it for both parameters.
   */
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

  private FragmentSpecialClassListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSpecialClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then attaches by hand. With attach set to true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_special_class_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialClassListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new FragmentSpecialClassListBinding((ConstraintLayout) rootView, container,
          emptyStateView, filterView, header, listView, loadingView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
