/*
 * Holds typed references to the three required children of the planner_edit_planner_bottom_sheet
 * layout, whose root is a ConstraintLayout. The one-argument inflate delegates to the
 * three-argument one with no parent. That method inflates the layout, attaches it only on request
 * and passes the root to bind. bind finds each child by id and throws, naming the first one
 * missing.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.planner.R;

public final class PlannerEditPlannerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  /**
   * The binding keeps only this container; it does not track any child views later added to it.
   */
  @NonNull
  public final LinearLayout vgItemsContainer;

  @NonNull
  public final UnBottomSheetHeader viewBsHeader;

  private PlannerEditPlannerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeader, @NonNull LinearLayout vgItemsContainer,
      @NonNull UnBottomSheetHeader viewBsHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.vgItemsContainer = vgItemsContainer;
    this.viewBsHeader = viewBsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerEditPlannerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not built for any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerEditPlannerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_edit_planner_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerEditPlannerBottomSheetBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vg_items_container;
      LinearLayout vgItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgItemsContainer == null) {
        break missingId;
      }

      id = R.id.view_bs_header;
      UnBottomSheetHeader viewBsHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBsHeader == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new PlannerEditPlannerBottomSheetBinding((ConstraintLayout) rootView, tvHeader,
          vgItemsContainer, viewBsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
