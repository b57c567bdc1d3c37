/*
 * Binds the views of the activity_welcome_home layout, whose root is a FrameLayout, to typed
 * fields: a progress bar, a Lottie animation with its subtitle, a LinearLayout and a list. Both
 * inflate overloads funnel into bind. bind resolves each child by id in a fixed order and either
 * returns the filled holder or throws naming the first missing id. The fields are final and set
 * once, so the holder reflects the views present at bind time.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.unacademyhome.R;

public final class ActivityWelcomeHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final LottieAnimationView plannerLoaderIcon;

  @NonNull
  public final AppCompatTextView plannerLoaderSubTitle;

  @NonNull
  public final LinearLayout settingPlanner;

  @NonNull
  public final UnEpoxyRecyclerView welcomeRecycler;

  private ActivityWelcomeHomeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoader,
      @NonNull LottieAnimationView plannerLoaderIcon,
      @NonNull AppCompatTextView plannerLoaderSubTitle, @NonNull LinearLayout settingPlanner,
      @NonNull UnEpoxyRecyclerView welcomeRecycler) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.plannerLoaderIcon = plannerLoaderIcon;
    this.plannerLoaderSubTitle = plannerLoaderSubTitle;
    this.settingPlanner = settingPlanner;
    this.welcomeRecycler = welcomeRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with no attach, which is the only workable pairing with null,
    // because the three-argument overload calls addView when attach is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root instead of the
    // parent, and bind needs that root to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_welcome_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The id variable is assigned before each lookup, so a labelled break leaves it pointing at
      // the view that was not found.
      id = R.id.pb_loader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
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

      id = R.id.setting_planner;
      LinearLayout settingPlanner = rootView.findViewById(id);
      if (settingPlanner == null) {
        break missingId;
      }

      id = R.id.welcome_recycler;
      UnEpoxyRecyclerView welcomeRecycler = rootView.findViewById(id);
      if (welcomeRecycler == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only after all children were found, so a different root type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityWelcomeHomeBinding((FrameLayout) rootView, pbLoader, plannerLoaderIcon,
          plannerLoaderSubTitle, settingPlanner, welcomeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
