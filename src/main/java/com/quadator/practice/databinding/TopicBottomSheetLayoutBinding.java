/*
 * Binds a bottom-sheet root of type UnBottomSheetLayout to its single required list, rv_selection.
 * The one-argument inflate delegates with a null parent and no attachment. The three-argument form
 * always inflates detached, adds the result to the parent only when asked, and then calls bind on
 * the new root. bind throws a NullPointerException naming rv_selection if that list is absent.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.practice.R;

public final class TopicBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView rvSelection;

  private TopicBottomSheetLayoutBinding(@NonNull UnBottomSheetLayout rootView,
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
  public static TopicBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the sheet root in both branches.
    View root = inflater.inflate(R.layout.topic_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_selection;
      UnEpoxyRecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an UnBottomSheetLayout.
      return new TopicBottomSheetLayoutBinding((UnBottomSheetLayout) rootView, rvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
