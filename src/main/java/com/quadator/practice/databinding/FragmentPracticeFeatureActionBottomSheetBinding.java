/*
 * Wraps the feature-action bottom sheet layout and holds its header and selection RecyclerView as
 * final fields. Both inflate overloads end in bind, which finds the two views under the
 * constraint-layout root and either builds a complete binding or throws.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.practice.R;

public final class FragmentPracticeFeatureActionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final RecyclerView rvSelection;

  private FragmentPracticeFeatureActionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnBottomSheetHeader header, @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.header = header;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeFeatureActionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeFeatureActionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_practice_feature_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeFeatureActionBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports which one is absent.
    int id;
    missingId: {
      id = R.id.header;
      // The header is checked first, so a layout missing both views reports header.
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_selection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new FragmentPracticeFeatureActionBottomSheetBinding((ConstraintLayout) rootView,
          header, rvSelection);
    }
    // Reached only through a break, so id names the lookup that failed, for example rv_selection
    // when the header is found but the list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
