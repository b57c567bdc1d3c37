/*
 * Binds the fragment_syllabus_home layout, whose UnCollapsableHeaderLayout root contains one
 * required Epoxy list. Only the three-argument inflate is provided; it builds the tree, optionally
 * attaches it, and then calls bind. bind throws a NullPointerException naming epoxy_view if that
 * child is absent.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentSyllabusHomeBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  private FragmentSyllabusHomeBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyView) {
    this.rootView = rootView;
    this.epoxyView = epoxyView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyllabusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the result is the layout root, which bind casts and stores as the
    // root.
    View root = inflater.inflate(R.layout.fragment_syllabus_home, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyllabusHomeBinding bind(@NonNull View rootView) {
    // The same id value serves the lookup and, on failure, the resource name in the message.
    int id = R.id.epoxy_view;
    UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
    if (epoxyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Succeeds only if the root is an UnCollapsableHeaderLayout; the found list is stored as the
    // sole child field.
    return new FragmentSyllabusHomeBinding((UnCollapsableHeaderLayout) rootView, epoxyView);
  }
}
