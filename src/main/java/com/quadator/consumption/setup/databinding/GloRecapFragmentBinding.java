/*
 * Wraps the three child views of the glo_recap_fragment layout in final fields behind a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it and then delegates to
 * bind, which looks up each ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;

public final class GloRecapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final TextView question;

  private GloRecapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull UnEpoxyRecyclerView optionsRecycler, @NonNull TextView question) {
    this.rootView = rootView;
    this.divider = divider;
    this.optionsRecycler = optionsRecycler;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloRecapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.glo_recap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups cover only this layout's views
    // even when the root is attached to a larger tree.
    return bind(root);
  }

  @NonNull
  public static GloRecapFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      UnEpoxyRecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // All three lookups succeeded to get here; the cast then demands that the root be a
      // ConstraintLayout.
      return new GloRecapFragmentBinding((ConstraintLayout) rootView, divider, optionsRecycler,
          question);
    }
    // If rootView is not a ViewGroup, every findChildViewById call returns null, so the error
    // names divider, the first ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
