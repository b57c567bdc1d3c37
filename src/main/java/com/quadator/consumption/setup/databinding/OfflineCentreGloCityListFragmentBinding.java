/*
 * Gives typed access to a city-list screen that holds a question text, a search header, a divider
 * and a recycler of options. inflate creates the layout, adds it to a parent when asked, and
 * passes the root to bind. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first one it cannot find. Callers must pass the parent and the
 * attach flag explicitly.
 */
package com.quadator.consumption.setup.databinding;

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
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;

public final class OfflineCentreGloCityListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final UnSearchHeaderView searchView;

  @NonNull
  public final UnDivider topDividerOptionsList;

  private OfflineCentreGloCityListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView optionsRecycler, @NonNull AppCompatTextView question,
      @NonNull UnSearchHeaderView searchView, @NonNull UnDivider topDividerOptionsList) {
    this.rootView = rootView;
    this.optionsRecycler = optionsRecycler;
    this.question = question;
    this.searchView = searchView;
    this.topDividerOptionsList = topDividerOptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreGloCityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not the parent; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.offline_centre_glo_city_list_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCentreGloCityListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // search_view is checked after options_recycler and question. If the layout lacks only the
    // search header, the first two lookups pass and the exception names search_view.
    missingId: {
      id = R.id.options_recycler;
      UnEpoxyRecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.search_view;
      UnSearchHeaderView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.top_divider_options_list;
      UnDivider topDividerOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (topDividerOptionsList == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new OfflineCentreGloCityListFragmentBinding((ConstraintLayout) rootView,
          optionsRecycler, question, searchView, topDividerOptionsList);
    }
    // id still holds the failed lookup, so the resource name in the message matches the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
