package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.designsystem.platform.widget.section.UnFilterView;

/**
 * A view binding class for the View {@code layout_compete_filter.xml}.
 * Provide access to all the views with IDs in the corresponding layout file. For views without IDs,
 * access those using {@link #getRoot()}.
 */
public final class LayoutCompeteFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootFilter is a child of the ConstraintLayout root, not the root itself, despite its name.
   */
  @NonNull
  public final UnFilterView rootFilter;

  private LayoutCompeteFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnFilterView rootFilter) {
    this.rootView = rootView;
    this.rootFilter = rootFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rootFilter is absent among rootView's children, the block is left and the error names
      // rootFilter.
      id = R.id.rootFilter;
      UnFilterView rootFilter = ViewBindings.findChildViewById(rootView, id);
      if (rootFilter == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // after rootFilter was found.
      return new LayoutCompeteFilterBinding((ConstraintLayout) rootView, rootFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
