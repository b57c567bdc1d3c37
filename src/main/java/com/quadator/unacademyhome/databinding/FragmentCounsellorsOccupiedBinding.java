/*
 * Wraps the inflated counsellors-occupied layout and keeps direct references to its bottom
 * container, its callBack and cancel buttons, and its Lottie loader view. Both inflate overloads
 * funnel into bind. bind looks up every child by id and throws unless all are present, so a
 * returned binding never holds a null view. After that the object is only read, and getRoot hands
 * the top ConstraintLayout to whatever hosts the screen.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class FragmentCounsellorsOccupiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // Delegates with a null parent and attaching off, so the inflated root gets no layout params
    // from any container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounsellorsOccupiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here even when a parent is given. The inflater can still build
    // layout params from the parent, but it returns the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_counsellors_occupied, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added by hand
      // after inflation, so it keeps the params generated above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounsellorsOccupiedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order: bottom_container, call_back, cancel,
      // planner_loader_icon. When several are absent, only the earliest in this order is reported.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.call_back;
      UnButtonNew callBack = rootView.findViewById(id);
      if (callBack == null) {
        break missingId;
      }

      id = R.id.cancel;
      UnButtonNew cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.planner_loader_icon;
      LottieAnimationView plannerLoaderIcon = rootView.findViewById(id);
      if (plannerLoaderIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new FragmentCounsellorsOccupiedBinding((ConstraintLayout) rootView, bottomContainer,
          callBack, cancel, plannerLoaderIcon);
    }
    // Example: if bottom_container is found but call_back is not, id still holds R.id.call_back.
    // getResourceName turns it into a name of the form package:id/call_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
