/*
 * Binds an item layout with a ConstraintLayout root to its btn_manage button and tv_title text.
 * There is no inflate, so bind receives a view the caller has already inflated.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.profile.R;

public final class GoalListManageGoalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnManage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private GoalListManageGoalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnManage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalListManageGoalItemBinding bind(@NonNull View rootView) {
    int id;
    // btn_manage is checked before tv_title, so a view missing both reports btn_manage.
    missingId: {
      id = R.id.btn_manage;
      UnButtonNew btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are non-null here, but the root cast still requires a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new GoalListManageGoalItemBinding((ConstraintLayout) rootView, btnManage, tvTitle);
    }
    // Builds a message of the form "Missing required view with ID: <resource name>" from the
    // failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
