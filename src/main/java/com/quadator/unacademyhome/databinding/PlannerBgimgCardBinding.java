/*
 * Binds the planner_bgimg_card layout, a ConstraintLayout root with a background image and two
 * text views. inflate produces the tree from the layout, and bind resolves the three children by
 * id, so every field of a returned binding is non-null.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class PlannerBgimgCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvPlannerBgImageBgImage;

  @NonNull
  public final AppCompatTextView tvPlannerBgImageSub;

  @NonNull
  public final AppCompatTextView tvPlannerBgImageTitle;

  private PlannerBgimgCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvPlannerBgImageBgImage,
      @NonNull AppCompatTextView tvPlannerBgImageSub,
      @NonNull AppCompatTextView tvPlannerBgImageTitle) {
    this.rootView = rootView;
    this.tvPlannerBgImageBgImage = tvPlannerBgImageBgImage;
    this.tvPlannerBgImageSub = tvPlannerBgImageSub;
    this.tvPlannerBgImageTitle = tvPlannerBgImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerBgimgCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerBgimgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is attached by addView below when requested,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.planner_bgimg_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerBgimgCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is bgImage, sub, title, and the first missing view stops the search, leaving its
    // id for the error message. For example, a layout that lacks only the title view fails after
    // the two other lookups succeed.
    missingId: {
      id = R.id.tv_plannerBgImage_bgImage;
      AppCompatImageView tvPlannerBgImageBgImage = (AppCompatImageView) rootView.findViewById(id);
      if (tvPlannerBgImageBgImage == null) {
        break missingId;
      }

      id = R.id.tv_plannerBgImage_sub;
      AppCompatTextView tvPlannerBgImageSub = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlannerBgImageSub == null) {
        break missingId;
      }

      id = R.id.tv_plannerBgImage_title;
      AppCompatTextView tvPlannerBgImageTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlannerBgImageTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type shows up as ClassCastException
      // rather than as a missing-view error.
      return new PlannerBgimgCardBinding((ConstraintLayout) rootView, tvPlannerBgImageBgImage,
          tvPlannerBgImageSub, tvPlannerBgImageTitle);
    }
    // The label and this local variable can both be named missingId, because Java keeps labels in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
