/*
 * Binds a goal-list footer: an image, an UnDivider, a plain touch View and a text view under a
 * ConstraintLayout root that is also exposed as container. bind casts the root first, then finds
 * the four children by id. It either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.profile.R;

public final class ProfileGoalListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(), obtained by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView footerImg;

  @NonNull
  public final UnDivider goalListBsDivider;

  @NonNull
  public final View touchContainer;

  @NonNull
  public final AppCompatTextView tvText;

  private ProfileGoalListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView footerImg,
      @NonNull UnDivider goalListBsDivider, @NonNull View touchContainer,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.footerImg = footerImg;
    this.goalListBsDivider = goalListBsDivider;
    this.touchContainer = touchContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGoalListFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported. A lookup could not supply the
      // container anyway, because findChildViewById never matches the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.footer_img;
      AppCompatImageView footerImg = ViewBindings.findChildViewById(rootView, id);
      if (footerImg == null) {
        break missingId;
      }

      id = R.id.goal_list_bs_divider;
      UnDivider goalListBsDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsDivider == null) {
        break missingId;
      }

      id = R.id.touch_container;
      View touchContainer = ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ProfileGoalListFooterBinding((ConstraintLayout) rootView, container, footerImg,
          goalListBsDivider, touchContainer, tvText);
    }
    // id still holds the failed lookup, for example R.id.touch_container when footer_img and
    // goal_list_bs_divider were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
