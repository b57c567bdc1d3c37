/*
 * Binds the five required children of the fragment_search_home layout to typed fields: the search
 * header, the list, the circular hint text, the search text and the loader. inflate creates the
 * tree and passes its root to bind. bind looks the children up one at a time and either returns a
 * binding holding all of them or throws a NullPointerException naming the first one it could not
 * find. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.quadator.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.CircularFlippingTextView;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.search.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnSearchHeaderView containerSearch;

  @NonNull
  public final UnEpoxyRecyclerView epoxyListView;

  @NonNull
  public final CircularFlippingTextView searchHintCircular;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final UnHorizontalLoader viewLoader;

  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnSearchHeaderView containerSearch, @NonNull UnEpoxyRecyclerView epoxyListView,
      @NonNull CircularFlippingTextView searchHintCircular, @NonNull AppCompatTextView searchText,
      @NonNull UnHorizontalLoader viewLoader) {
    this.rootView = rootView;
    this.containerSearch = containerSearch;
    this.epoxyListView = epoxyListView;
    this.searchHintCircular = searchHintCircular;
    this.searchText = searchText;
    this.viewLoader = viewLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than the parent, which
    // bind needs; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break makes the message name that
    // child. For example, if the header and the list are found but search_hint_circular is not, id
    // still holds search_hint_circular's id and the remaining views are never searched.
    missingId: {
      id = R.id.container_search;
      UnSearchHeaderView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.epoxy_list_view;
      UnEpoxyRecyclerView epoxyListView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyListView == null) {
        break missingId;
      }

      id = R.id.search_hint_circular;
      CircularFlippingTextView searchHintCircular = ViewBindings.findChildViewById(rootView, id);
      if (searchHintCircular == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.view_loader;
      UnHorizontalLoader viewLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLoader == null) {
        break missingId;
      }

      // Built only after all five lookups return non-null, which keeps every public field non-null
      // for callers.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, containerSearch,
          epoxyListView, searchHintCircular, searchText, viewLoader);
    }
    // getResourceName turns the stored id into its resource name, so the message points at the
    // exact child that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
