/*
 * Maps the fragment_bottom_sheet_chapter layout, an UnBottomSheetLayout root holding one recycler
 * list used for selection. inflate creates the tree, and bind finds the list by id. bind throws a
 * NullPointerException naming rv_selection if the list is missing, so a returned binding always
 * has it set.
 */
package com.quadator.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.syllabus.R;

public final class FragmentBottomSheetChapterBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView rvSelection;

  private FragmentBottomSheetChapterBinding(@NonNull UnBottomSheetLayout rootView,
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
  public static FragmentBottomSheetChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetChapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that the sheet layout itself, not the parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_chapter, parent, false);
    // Attaching is optional, but a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetChapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // With a single lookup, breaking out of this block always means rv_selection is missing.
    missingId: {
      id = R.id.rv_selection;
      UnEpoxyRecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an UnBottomSheetLayout; anything else
      // throws ClassCastException.
      return new FragmentBottomSheetChapterBinding((UnBottomSheetLayout) rootView, rvSelection);
    }
    // The message shows the resource name of the missing id, for example its package:id/name form,
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
