/*
 * Binds the fragment_build_planner_home layout: a ConstraintLayout root holding a UnButtonNew, an
 * UnCollapsableHeaderLayout, a list and a FrameLayout. inflate builds the tree and calls bind,
 * which finds the child views by ID in order. If one is missing, bind throws a
 * NullPointerException naming the first absent ID. vgContainer and the root are the same object.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.planner.R;

public final class FragmentBuildPlannerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnViewPlanner;

  @NonNull
  public final UnCollapsableHeaderLayout listContainer;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  /**
   * Same instance as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout vgContainer;

  @NonNull
  public final FrameLayout vgCtaContainer;

  private FragmentBuildPlannerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnViewPlanner, @NonNull UnCollapsableHeaderLayout listContainer,
      @NonNull UnEpoxyRecyclerView listView, @NonNull ConstraintLayout vgContainer,
      @NonNull FrameLayout vgCtaContainer) {
    this.rootView = rootView;
    this.btnViewPlanner = btnViewPlanner;
    this.listContainer = listContainer;
    this.listView = listView;
    this.vgContainer = vgContainer;
    this.vgCtaContainer = vgCtaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildPlannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_build_planner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildPlannerHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup under way, so a break reports that view's ID. For example, if list_view
    // is absent, the message names it and vg_cta_container is never searched.
    missingId: {
      id = R.id.btn_view_planner;
      UnButtonNew btnViewPlanner = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlanner == null) {
        break missingId;
      }

      id = R.id.list_container;
      UnCollapsableHeaderLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No ID search here: findChildViewById looks only below the root, so the root itself is cast
      // instead. id keeps the list_view value until the next lookup overwrites it.
      ConstraintLayout vgContainer = (ConstraintLayout) rootView;

      id = R.id.vg_cta_container;
      FrameLayout vgCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgCtaContainer == null) {
        break missingId;
      }

      return new FragmentBuildPlannerHomeBinding((ConstraintLayout) rootView, btnViewPlanner,
          listContainer, listView, vgContainer, vgCtaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
