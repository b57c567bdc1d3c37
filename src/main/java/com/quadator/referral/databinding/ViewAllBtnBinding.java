/*
 * Binds a ConstraintLayout root that holds a divider and a text view used as the view-all control.
 * bind looks both children up by id, divider first. It either returns a binding that exposes them
 * as final fields or throws, naming the first id it could not find.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.referral.R;

public final class ViewAllBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final TextView viewAllBtn;

  private ViewAllBtnBinding(@NonNull ConstraintLayout rootView, @NonNull UnDivider divider,
      @NonNull TextView viewAllBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain both children and must be a ConstraintLayout, because the cast
   * on success would otherwise fail.
   */
  @NonNull
  public static ViewAllBtnBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_all_btn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      return new ViewAllBtnBinding((ConstraintLayout) rootView, divider, viewAllBtn);
    }
    // This runs only after a break, so id holds the missing child's id. For example, it is
    // view_all_btn when the divider was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
