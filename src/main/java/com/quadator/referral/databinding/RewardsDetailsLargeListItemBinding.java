/*
 * Binds a row that pairs an UnListLargeView with a divider view under a LinearLayout root. bind
 * finds list_item and then un_divider by id, throws NullPointerException naming whichever is
 * absent first, and casts the root.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.list.UnListLargeView;
import com.quadator.referral.R;

public final class RewardsDetailsLargeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnListLargeView listItem;

  /**
   * This field is typed as plain View, so a view of any kind with this id satisfies the lookup.
   */
  @NonNull
  public final View unDivider;

  private RewardsDetailsLargeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull UnListLargeView listItem, @NonNull View unDivider) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.unDivider = unDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must inflate the layout themselves and pass its root. The root must be a LinearLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static RewardsDetailsLargeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item;
      UnListLargeView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.un_divider;
      View unDivider = ViewBindings.findChildViewById(rootView, id);
      if (unDivider == null) {
        break missingId;
      }

      return new RewardsDetailsLargeListItemBinding((LinearLayout) rootView, listItem, unDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
