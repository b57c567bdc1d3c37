/*
 * Gives typed access to a toolbar view tree that has already been inflated: bind takes its
 * RelativeLayout root and finds the goal_drop_down LinearLayoutCompat inside it. No inflate method
 * exists here, so the caller supplies the view, and getRoot and layoutToolbar both return that
 * same root.
 */
package com.quadator.icons.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemIconsDropDownToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat goalDropDown;

  @NonNull
  public final RelativeLayout layoutToolbar;

  private ItemIconsDropDownToolbarBinding(@NonNull RelativeLayout rootView,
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
  public static ItemIconsDropDownToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // This is the single required child; a tree without it ends in the NullPointerException
      // below rather than in a partly filled binding.
      id = R.id.goal_drop_down;
      LinearLayoutCompat goalDropDown = ViewBindings.findChildViewById(rootView, id);
      if (goalDropDown == null) {
        break missingId;
      }

      // No search is done for the root. It is cast directly, and a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout layoutToolbar = (RelativeLayout) rootView;

      return new ItemIconsDropDownToolbarBinding((RelativeLayout) rootView, goalDropDown,
          layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
