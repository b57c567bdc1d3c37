/*
 * Binds the fragment_search_all_results layout, whose root is itself the header layout. inflate
 * builds the tree and hands its root to bind. bind finds the list view and exposes the root twice:
 * as the private root and as vgHeader. Only the list view can be missing, and that case throws a
 * NullPointerException naming its id.
 */
package com.quadator.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.search.R;

public final class FragmentSearchAllResultsBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyListView;

  @NonNull
  public final UnHeaderLayout vgHeader;

  private FragmentSearchAllResultsBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyListView, @NonNull UnHeaderLayout vgHeader) {
    this.rootView = rootView;
    this.epoxyListView = epoxyListView;
    this.vgHeader = vgHeader;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_all_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.epoxy_list_view;
      UnEpoxyRecyclerView epoxyListView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyListView == null) {
        break missingId;
      }

      // No lookup is needed because vgHeader is the root view itself. This cast and the one below
      // refer to the same object and both fail if the root is not an UnHeaderLayout.
      UnHeaderLayout vgHeader = (UnHeaderLayout) rootView;

      return new FragmentSearchAllResultsBinding((UnHeaderLayout) rootView, epoxyListView,
          vgHeader);
    }
    // Reached only by the break above, with id still holding the list view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
