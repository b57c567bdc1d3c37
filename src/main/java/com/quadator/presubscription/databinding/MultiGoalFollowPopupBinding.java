/*
 * Binds the multi_goal_follow_popup layout, a FrameLayout holding a triangle image, an onboarding
 * overlay and a MultiGoalFollowView, to typed fields. Both inflate overloads end in bind, which
 * resolves the three children in turn and fails on the first missing one. getRoot narrows the root
 * to FrameLayout.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnOnboardingOverlay;
import com.quadator.presubscription.R;
import com.quadator.presubscription.ui.view.MultiGoalFollowView;

@SuppressWarnings("all")
public final class MultiGoalFollowPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final UnOnboardingOverlay overlayContent;

  @NonNull
  public final MultiGoalFollowView viewMultiGoalContainer;

  private MultiGoalFollowPopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivTriangle, @NonNull UnOnboardingOverlay overlayContent,
      @NonNull MultiGoalFollowView viewMultiGoalContainer) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.overlayContent = overlayContent;
    this.viewMultiGoalContainer = viewMultiGoalContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoalFollowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoalFollowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while the root stays detached,
    // and addView then attaches it only when asked; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.multi_goal_follow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoalFollowPopupBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order triangle, overlay, container, and the first absent id is the one
      // reported.
      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.overlay_content;
      UnOnboardingOverlay overlayContent = ViewBindings.findChildViewById(rootView, id);
      if (overlayContent == null) {
        break missingId;
      }

      id = R.id.view_multi_goal_container;
      MultiGoalFollowView viewMultiGoalContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiGoalContainer == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root, so the root is taken by
      // cast; a root that is not a FrameLayout throws ClassCastException here.
      return new MultiGoalFollowPopupBinding((FrameLayout) rootView, ivTriangle, overlayContent,
          viewMultiGoalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
