/*
 * Gives typed access to the children of the fragment_menu layout: a divider, an Epoxy recycler
 * view and a nested search item binding. inflate builds the view tree, may add it to the parent,
 * and then hands the root to bind. bind looks up each child by ID and passes them to the private
 * constructor, so a binding exists only when every required child was found. Its fields are final
 * and never change after construction.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final UnEpoxyRecyclerView menuRecyclerview;

  @NonNull
  public final MenuItemSearchBinding searchLayout;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull UnEpoxyRecyclerView menuRecyclerview, @NonNull MenuItemSearchBinding searchLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.menuRecyclerview = menuRecyclerview;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout parameters, while attachment is left
    // to the addView call below. For this reason parent is required to be non-null even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_recyclerview;
      UnEpoxyRecyclerView menuRecyclerview = rootView.findViewById(id);
      if (menuRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // The search item is found as a plain View and wrapped by its own binding class, so its
      // inner children are resolved there rather than here.
      MenuItemSearchBinding binding_searchLayout = MenuItemSearchBinding.bind(searchLayout);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new FragmentMenuBinding((LinearLayout) rootView, divider, menuRecyclerview,
          binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
