/*
 * Wraps the group-members bottom sheet layout, whose root is an UnBottomSheetLayout holding one
 * required UnEpoxyRecyclerView under recycler_view. Callers can inflate without a parent through
 * the one-argument overload, or bind an existing view. Either path ends in bind, which throws a
 * NullPointerException naming recycler_view if that child is absent.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.groups.R;

public final class FragmentGroupMembersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentGroupMembersBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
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
  public static FragmentGroupMembersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the three-argument overload never
    // dereferences parent on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMembersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated UnBottomSheetLayout itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_group_members_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMembersBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException rather than the missing-id message.
      return new FragmentGroupMembersBottomSheetBinding((UnBottomSheetLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
