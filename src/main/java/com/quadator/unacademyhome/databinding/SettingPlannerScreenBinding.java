/*
 * Holds typed references to the setting_planner_screen layout: a ConstraintLayout root with a
 * Guideline, a LottieAnimationView and two text views. inflate creates the tree and hands its root
 * to bind. bind finds each view by id, throws a NullPointerException naming the first absent one,
 * or passes them all to the private constructor.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.unacademyhome.R;

public final class SettingPlannerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a layout helper that is never drawn; it is kept here so
   * callers can move it at runtime.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A Lottie animation view; the binding only references it, and starting or stopping playback is
   * left to callers.
   */
  @NonNull
  public final LottieAnimationView plannerLoaderIcon;

  @NonNull
  public final AppCompatTextView plannerLoaderSubTitle;

  @NonNull
  public final AppCompatTextView plannerLoaderTitle;

  /**
   * Only bind constructs instances, after confirming each view exists.
   */
  private SettingPlannerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LottieAnimationView plannerLoaderIcon,
      @NonNull AppCompatTextView plannerLoaderSubTitle,
      @NonNull AppCompatTextView plannerLoaderTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.plannerLoaderIcon = plannerLoaderIcon;
    this.plannerLoaderSubTitle = plannerLoaderSubTitle;
    this.plannerLoaderTitle = plannerLoaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPlannerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: parent is null, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPlannerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; addView then
    // attaches it when requested, and that fails if parent is null.
    View root = inflater.inflate(R.layout.setting_planner_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPlannerScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it pointing at the
    // missing view, which the code after the block reports; the lookup order is guideline,
    // planner_loader_icon, planner_loader_subTitle, planner_loader_title.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.planner_loader_icon;
      LottieAnimationView plannerLoaderIcon = rootView.findViewById(id);
      if (plannerLoaderIcon == null) {
        break missingId;
      }

      id = R.id.planner_loader_subTitle;
      AppCompatTextView plannerLoaderSubTitle = rootView.findViewById(id);
      if (plannerLoaderSubTitle == null) {
        break missingId;
      }

      id = R.id.planner_loader_title;
      AppCompatTextView plannerLoaderTitle = rootView.findViewById(id);
      if (plannerLoaderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all lookups succeed.
      return new SettingPlannerScreenBinding((ConstraintLayout) rootView, guideline,
          plannerLoaderIcon, plannerLoaderSubTitle, plannerLoaderTitle);
    }
    // For example, a missing planner_loader_icon yields a message ending in
    // ":id/planner_loader_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
