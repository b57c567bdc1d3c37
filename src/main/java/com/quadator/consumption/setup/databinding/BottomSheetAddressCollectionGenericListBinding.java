/*
 * Binds the bottom_sheet_address_collection_generic_list layout, whose root is an
 * UnBottomSheetLayout holding one required UnEpoxyRecyclerView. The parentless inflate delegates
 * to the three-argument form, and both end in bind. bind looks up the recycler view by id and only
 * then casts the root.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;

public final class BottomSheetAddressCollectionGenericListBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private BottomSheetAddressCollectionGenericListBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressCollectionGenericListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and
    // attaching is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressCollectionGenericListBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true, so the view passed
    // to bind is always the layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_address_collection_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressCollectionGenericListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when recycler_view exists; because the root cast follows the lookup, a
      // missing recycler_view is reported before any wrong root type.
      return new BottomSheetAddressCollectionGenericListBinding((UnBottomSheetLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
