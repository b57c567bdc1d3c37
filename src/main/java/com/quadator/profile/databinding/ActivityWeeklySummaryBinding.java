/*
 * Binds the activity_weekly_summary layout to typed fields. inflate produces the view tree, and
 * bind resolves five ids in order before calling the private constructor. The root
 * ConstraintLayout doubles as the container field, and the first absent id makes bind throw with
 * that id's resource name.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.profile.R;

public final class ActivityWeeklySummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final UnHorizontalLoader progressBarContainer;
    @NonNull
    public final UnEpoxyRecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tbTitle;
    @NonNull
    public final AppCompatImageView toolbarBack;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWeeklySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull View divider, @NonNull UnHorizontalLoader progressBarContainer, @NonNull UnEpoxyRecyclerView recyclerView, @NonNull AppCompatTextView tbTitle, @NonNull AppCompatImageView toolbarBack) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.progressBarContainer = progressBarContainer;
        this.recyclerView = recyclerView;
        this.tbTitle = tbTitle;
        this.toolbarBack = toolbarBack;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters from the resource are ignored and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root, not the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_weekly_summary, parent, false);
        // Requires a non-null parent when true, as addView is called on it. Attaching happens
        // before bind checks any id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeeklySummaryBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below knows which id failed. If recycler_view is
        // missing, id holds R.id.recycler_view after divider and progress_bar_container were
        // found.
        int id;
        missingId: {
            // The cast comes first, so a root of another type fails with a ClassCastException
            // before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.progress_bar_container;
            UnHorizontalLoader progressBarContainer = (UnHorizontalLoader) ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            UnEpoxyRecyclerView recyclerView = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tb_title;
            AppCompatTextView tbTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_back;
            // A toolbar_back view of a class other than AppCompatImageView fails this cast instead
            // of the missing-view check.
            AppCompatImageView toolbarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            return new ActivityWeeklySummaryBinding((ConstraintLayout) rootView, container, divider,
                    progressBarContainer, recyclerView, tbTitle, toolbarBack);
        }
        // Only reached by a break out of the block, which skips the return; the id's resource name
        // makes the message point at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
