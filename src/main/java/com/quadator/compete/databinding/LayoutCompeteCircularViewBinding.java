/*
 * Binds the single NoScrollRecyclerView of an inflated layout so callers reach it through rv
 * without searching the tree again. inflate adds the layout into the given parent and binds that
 * parent, which makes the parent the root. bind throws, naming the id, if the list view is absent.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.utils.NoScrollRecyclerView;

public final class LayoutCompeteCircularViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NoScrollRecyclerView rv;

  private LayoutCompeteCircularViewBinding(@NonNull View rootView, @NonNull NoScrollRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteCircularViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, parent is the view handed to bind and the one
    // getRoot returns.
    inflater.inflate(R.layout.layout_compete_circular_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteCircularViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      NoScrollRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutCompeteCircularViewBinding(rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
