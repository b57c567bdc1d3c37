/*
 * Holds the report profile bottom sheet layout: its root and the one list view callers fill.
 * Either inflate overload produces a view tree and hands the root to bind. bind checks that the
 * list view exists before a holder is built, so a holder only ever exists with both references
 * set. Callers read recyclerView directly and use getRoot for the sheet container.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.educatorprofile.R;

public final class FragmentEducatorProfileReportProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentEducatorProfileReportProfileBottomSheetBinding(
      @NonNull UnBottomSheetLayout rootView, @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducatorProfileReportProfileBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducatorProfileReportProfileBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false, because inflation never
    // attaches. The explicit addView is the only attach step.
    View root = inflater.inflate(R.layout.fragment_educator_profile_report_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducatorProfileReportProfileBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single exit to the failure path. Reaching it means R.id.recycler_view had no
    // match under rootView, and that id is what gets named.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast rather than looked up because the holder's root is the inflated view
      // itself. The cast fails with ClassCastException if the layout's outer element is another
      // type.
      return new FragmentEducatorProfileReportProfileBottomSheetBinding(
          (UnBottomSheetLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
