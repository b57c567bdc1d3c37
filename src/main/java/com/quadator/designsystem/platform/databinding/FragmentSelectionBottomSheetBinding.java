/*
 * Binds the selection bottom sheet layout, a bottom sheet root with one required RecyclerView, to
 * typed fields. It has the same structure as the action sheet binding but uses its own layout
 * resource. The inflate methods create the views and pass them to bind, which checks for the list
 * and fails fast if it is absent.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;

public final class FragmentSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final RecyclerView rvSelection;

  private FragmentSelectionBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching to the caller, because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, then adds the root itself only when attachToParent is true.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and leads to the exception, with id set to
    // the id that failed.
    missingId: {
      id = R.id.rv_selection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The cast requires the root view to be a bottom sheet layout.
      return new FragmentSelectionBottomSheetBinding((UnBottomSheetLayout) rootView, rvSelection);
    }
    // Builds the error from the missing id's resource name and throws NullPointerException rather
    // than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
