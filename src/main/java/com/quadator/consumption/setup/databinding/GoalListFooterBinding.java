/*
 * Binds an inflated goal list footer layout to typed references. The root is cast to the
 * container, then the footer image and divider are found by id. The first child that is not found
 * ends the lookup and throws a NullPointerException naming that child's resource.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GoalListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView footerImg;

  @NonNull
  public final View goalListBsDivider;

  private GoalListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView footerImg,
      @NonNull View goalListBsDivider) {
    this.rootView = rootView;
    this.container = container;
    this.footerImg = footerImg;
    this.goalListBsDivider = goalListBsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalListFooterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.footer_img;
      AppCompatImageView footerImg = ViewBindings.findChildViewById(rootView, id);
      if (footerImg == null) {
        break missingId;
      }

      id = R.id.goal_list_bs_divider;
      View goalListBsDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsDivider == null) {
        break missingId;
      }

      return new GoalListFooterBinding((ConstraintLayout) rootView, container, footerImg,
          goalListBsDivider);
    }
    // id is the value set just before the failing lookup. If footer_img is found but
    // goal_list_bs_divider is not, the message names the divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
