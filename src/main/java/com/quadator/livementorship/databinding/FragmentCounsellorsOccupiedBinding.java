/*
 * Inflates or binds a ConstraintLayout with a bottom container, two buttons and a Lottie loader
 * icon. The one-argument inflate delegates to the three-argument form, which inflates the layout,
 * optionally adds it to a parent and then calls bind. bind checks four IDs in order and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

public final class FragmentCounsellorsOccupiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from callBack and cancel; bind does not check whether the buttons lie
   * inside this container.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final UnButtonNew callBack;

  @NonNull
  public final UnButtonNew cancel;

  @NonNull
  public final LottieAnimationView plannerLoaderIcon;

  private FragmentCounsellorsOccupiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull UnButtonNew callBack,
      @NonNull UnButtonNew cancel, @NonNull LottieAnimationView plannerLoaderIcon) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.callBack = callBack;
    this.cancel = cancel;
    this.plannerLoaderIcon = plannerLoaderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounsellorsOccupiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounsellorsOccupiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView afterwards does, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_counsellors_occupied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is bottom_container, call_back, cancel, planner_loader_icon; with both buttons
   * absent, the error names call_back.
   */
  @NonNull
  public static FragmentCounsellorsOccupiedBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.call_back;
      UnButtonNew callBack = ViewBindings.findChildViewById(rootView, id);
      if (callBack == null) {
        break missingId;
      }

      id = R.id.cancel;
      UnButtonNew cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.planner_loader_icon;
      LottieAnimationView plannerLoaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (plannerLoaderIcon == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // four lookups pass.
      return new FragmentCounsellorsOccupiedBinding((ConstraintLayout) rootView, bottomContainer,
          callBack, cancel, plannerLoaderIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
