/*
 * Binds the activity_welcome_home layout: a FrameLayout root holding a progress bar, a Lottie
 * loader icon with its subtitle, a LinearLayout and an Epoxy recycler. inflate creates the layout
 * and hands its root to bind, which fetches the five children in a fixed order and returns a
 * holder only when all are found. The first id that cannot be found ends the lookup and is
 * reported by name in a NullPointerException.
 */
package com.quadator.presubscription.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.presubscription.R;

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
                                       @NonNull AppCompatTextView plannerLoaderSubTitle,
                                       @NonNull LinearLayout settingPlanner,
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; the parent only provides layout params, and the
        // explicit addView attaches when asked, failing with NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.activity_welcome_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeHomeBinding bind(@NonNull View rootView) {
        int id;
        // The checks run pb_loader, planner_loader_icon, planner_loader_subTitle, setting_planner,
        // welcome_recycler; if both planner_loader_icon and welcome_recycler were absent, only
        // planner_loader_icon would be named, since the break leaves id at the first failure.
        missingId: {
            id = R.id.pb_loader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.planner_loader_icon;
            LottieAnimationView plannerLoaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (plannerLoaderIcon == null) {
                break missingId;
            }

            // The id name keeps its mixed case as it stands in R.id, and it must match the layout
            // id exactly for the lookup to succeed.
            id = R.id.planner_loader_subTitle;
            AppCompatTextView plannerLoaderSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (plannerLoaderSubTitle == null) {
                break missingId;
            }

            id = R.id.setting_planner;
            LinearLayout settingPlanner = ViewBindings.findChildViewById(rootView, id);
            if (settingPlanner == null) {
                break missingId;
            }

            id = R.id.welcome_recycler;
            UnEpoxyRecyclerView welcomeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (welcomeRecycler == null) {
                break missingId;
            }

            // All five lookups passed; the root must be a FrameLayout or this cast throws
            // ClassCastException.
            return new ActivityWelcomeHomeBinding((FrameLayout) rootView, pbLoader, plannerLoaderIcon,
                    plannerLoaderSubTitle, settingPlanner, welcomeRecycler);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
