/*
 * Inflates or wraps the time bottom-sheet layout and exposes its selection list as a typed field.
 * Both inflate overloads end in bind, which finds the required child by ID. If the child is
 * absent, bind throws with the resource name, so a caller gets either a fully populated binding or
 * an exception.
 */
package com.quadator.browse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.browse.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;

public final class FragmentBottomSheetTimeBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView rvSelection;

  private FragmentBottomSheetTimeBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView rvSelection) {
    this.rootView = rootView;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout rather than the
    // parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTimeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.rv_selection;
      UnEpoxyRecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an UnBottomSheetLayout; any other root type
      // fails with ClassCastException.
      return new FragmentBottomSheetTimeBinding((UnBottomSheetLayout) rootView, rvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
