/*
 * Wraps an already inflated view whose RelativeLayout root contains a goal_drop_down
 * LinearLayoutCompat. bind is the only way to build the object, so callers must pass a view tree
 * they obtained elsewhere; the binding then keeps the drop-down and root in final fields.
 */
package com.quadator.icons.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemIconsDropDownPostToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat goalDropDown;

  @NonNull
  public final RelativeLayout layoutToolbar;

  private ItemIconsDropDownPostToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat goalDropDown, @NonNull RelativeLayout layoutToolbar) {
    this.rootView = rootView;
    this.goalDropDown = goalDropDown;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconsDropDownPostToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only goal_drop_down is searched for. When it is absent, the block exits and the error names
    // it.
    missingId: {
      id = R.id.goal_drop_down;
      LinearLayoutCompat goalDropDown = ViewBindings.findChildViewById(rootView, id);
      if (goalDropDown == null) {
        break missingId;
      }

      // layoutToolbar is the bound view itself cast to RelativeLayout, so a root of another type
      // throws ClassCastException here, after the drop-down was found.
      RelativeLayout layoutToolbar = (RelativeLayout) rootView;

      return new ItemIconsDropDownPostToolbarBinding((RelativeLayout) rootView, goalDropDown,
          layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
