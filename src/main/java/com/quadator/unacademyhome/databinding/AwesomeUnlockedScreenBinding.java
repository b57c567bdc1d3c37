/*
 * Binds the awesome_unlocked_screen layout: a ConstraintLayout root with a guideline, two image
 * views (an icon and a top view), and a title and a subtitle text. inflate creates the tree and
 * delegates to bind. bind resolves the five children by ID in a fixed order and builds the binding
 * only when all of them are found. A missing child ends in a NullPointerException that carries its
 * resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class AwesomeUnlockedScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Guideline is required just like the visible views. If the layout drops its ID, bind
     * fails even though a guideline draws nothing.
     */
    public final Guideline guideline;

    public final AppCompatImageView plannerLoaderIcon;

    public final AppCompatTextView plannerLoaderSubTitle;

    public final AppCompatTextView plannerLoaderTitle;

    public final AppCompatImageView plannerLoaderTopView;

    private AwesomeUnlockedScreenBinding(ConstraintLayout rootView, Guideline guideline,
            AppCompatImageView plannerLoaderIcon, AppCompatTextView plannerLoaderSubTitle,
            AppCompatTextView plannerLoaderTitle, AppCompatImageView plannerLoaderTopView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.plannerLoaderIcon = plannerLoaderIcon;
        this.plannerLoaderSubTitle = plannerLoaderSubTitle;
        this.plannerLoaderTitle = plannerLoaderTitle;
        this.plannerLoaderTopView = plannerLoaderTopView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwesomeUnlockedScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with a null parent and no attachment.
        return AwesomeUnlockedScreenBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AwesomeUnlockedScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the root is added to parent at most
        // once, below. That addView call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.awesome_unlocked_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AwesomeUnlockedScreenBinding.bind(root);
    }

    @NonNull
    public static AwesomeUnlockedScreenBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
        // first view that was not found. That ID is what the exception reports.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.planner_loader_icon;
            AppCompatImageView plannerLoaderIcon = rootView.findViewById(id);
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

            id = R.id.planner_loader_top_view;
            AppCompatImageView plannerLoaderTopView = rootView.findViewById(id);
            if (plannerLoaderTopView == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout, which getRoot() then returns with
            // that type.
            return new AwesomeUnlockedScreenBinding((ConstraintLayout) rootView, guideline,
                    plannerLoaderIcon, plannerLoaderSubTitle, plannerLoaderTitle,
                    plannerLoaderTopView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
