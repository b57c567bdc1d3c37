/*
 * Binds the fragment_syllabus_concept layout: an UnCollapsableHeaderLayout root with one required
 * Epoxy list child. inflate creates the tree, attaches it only on request, and passes it to bind.
 * bind either returns a fully populated holder or throws with the missing view's resource name.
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

public final class FragmentSyllabusConceptBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  private FragmentSyllabusConceptBinding(@NonNull UnCollapsableHeaderLayout rootView,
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
  public static FragmentSyllabusConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind inspects the correct
    // view.
    View root = inflater.inflate(R.layout.fragment_syllabus_concept, parent, false);
    // Requires a non-null parent when true; the @Nullable annotation covers only the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyllabusConceptBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so a direct null check replaces the labeled block used in the
    // larger holders.
    int id = R.id.epoxy_view;
    UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
    if (epoxyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be an UnCollapsableHeaderLayout for this cast to succeed; a different top
    // element throws a ClassCastException.
    return new FragmentSyllabusConceptBinding((UnCollapsableHeaderLayout) rootView, epoxyView);
  }
}
