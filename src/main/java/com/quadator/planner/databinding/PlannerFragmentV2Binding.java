/*
 * Looks up and holds the views of the planner_fragment_v2 layout as typed fields for a fragment or
 * activity. inflate creates the tree and hands it to bind. bind resolves each required id once, in
 * field order, and either passes every view to the private constructor or throws naming the first
 * id not found. Unlike PlannerFragmentBinding, the root is a ConstraintLayout, the calendar and
 * other content are hosted in ComposeView fields, and there is no nested binding, so every field
 * is a direct view.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.planner.R;

/**
 * This class holds references to all the views that can be inflated through the planner_fragment_v2.xml
 * file and initializes the views when needed through bind function and makes it available within
 * the fragment/activity.
 * **/
public final class PlannerFragmentV2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot() and the same object as
     * plannerDrawerContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    /**
     * The binding only holds these ComposeView hosts; nothing in this class sets their composable
     * content.
     */
    @NonNull
    public final ComposeView calendarComposeView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearLayout linearLayoutContainer;

    @NonNull
    public final ConstraintLayout plannerContentContainer;

    /**
     * Held as a ViewStub; after the stub is inflated it is no longer in the hierarchy, so this
     * reference then names a detached placeholder, not the inflated view.
     */
    @NonNull
    public final ViewStub plannerContinueContainer;

    /**
     * Filled by casting the root, not by an id lookup, so it never differs from getRoot().
     */
    @NonNull
    public final ConstraintLayout plannerDrawerContainer;

    @NonNull
    public final View plannerLeftContainer;

    @NonNull
    public final ViewStub plannerPaymentNudge;

    @NonNull
    public final UnEpoxyRecyclerView plannerRecyclerview;

    /**
     * Design-system loader found under progress_bar_container; the binding stores the reference
     * and does not configure it.
     */
    @NonNull
    public final UnHorizontalLoader progressBarContainer;

    @NonNull
    public final FrameLayout pullToRefreshContainer;

    @NonNull
    public final ComposeView shimmerComposeView;

    @NonNull
    public final ViewStub todayPill;

    @NonNull
    public final LinearLayout todayPillContainer;

    @NonNull
    public final FrameLayout todayPillParent;

    /**
     * Private, so instances only come from bind, which reaches this call only after every lookup
     * returned non-null.
     */
    private PlannerFragmentV2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
                                     @NonNull ComposeView calendarComposeView,
                                     @NonNull ComposeView composeView,
                                     @NonNull LinearLayout linearLayoutContainer,
                                     @NonNull ConstraintLayout plannerContentContainer,
                                     @NonNull ViewStub plannerContinueContainer,
                                     @NonNull ConstraintLayout plannerDrawerContainer,
                                     @NonNull View plannerLeftContainer,
                                     @NonNull ViewStub plannerPaymentNudge,
                                     @NonNull UnEpoxyRecyclerView plannerRecyclerview,
                                     @NonNull UnHorizontalLoader progressBarContainer,
                                     @NonNull FrameLayout pullToRefreshContainer,
                                     @NonNull ComposeView shimmerComposeView,
                                     @NonNull ViewStub todayPill,
                                     @NonNull LinearLayout todayPillContainer,
                                     @NonNull FrameLayout todayPillParent) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.calendarComposeView = calendarComposeView;
        this.composeView = composeView;
        this.linearLayoutContainer = linearLayoutContainer;
        this.plannerContentContainer = plannerContentContainer;
        this.plannerContinueContainer = plannerContinueContainer;
        this.plannerDrawerContainer = plannerDrawerContainer;
        this.plannerLeftContainer = plannerLeftContainer;
        this.plannerPaymentNudge = plannerPaymentNudge;
        this.plannerRecyclerview = plannerRecyclerview;
        this.progressBarContainer = progressBarContainer;
        this.pullToRefreshContainer = pullToRefreshContainer;
        this.shimmerComposeView = shimmerComposeView;
        this.todayPill = todayPill;
        this.todayPillContainer = todayPillContainer;
        this.todayPillParent = todayPillParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrowed to ConstraintLayout so callers can use constraint APIs on the root without
        // casting.
        return rootView;
    }

    @NonNull
    public static PlannerFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToRoot) {
        // The parent is passed only for layout params; attachToRoot is forced false here and
        // attaching is done by hand below, so the view is never attached twice.
        View root = inflater.inflate(R.layout.planner_fragment_v2, parent, false);
        // With attachToRoot true, parent must be non-null because addView is called on it
        // directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlannerFragmentV2Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the code after the labelled block can name
        // whichever view was missing.
        int id;
        missingId: {
            id = R.id.barrier;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself; views with the same ids in another part of a larger tree are not searched
            // because the search starts at rootView.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.calendar_compose_view;
            ComposeView calendarComposeView = ViewBindings.findChildViewById(rootView, id);
            // Checks stop at the first null, so a layout missing several views reports only the
            // earliest in this order; e.g. if barrier exists but calendar_compose_view does not,
            // the message names calendar_compose_view.
            if (calendarComposeView == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.linear_layout_container;
            LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = R.id.planner_content_container;
            ConstraintLayout plannerContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (plannerContentContainer == null) {
                break missingId;
            }

            id = R.id.planner_continue_container;
            ViewStub plannerContinueContainer = ViewBindings.findChildViewById(rootView, id);
            if (plannerContinueContainer == null) {
                break missingId;
            }

            // A cast rather than a lookup: a root of another type fails here with
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout plannerDrawerContainer = (ConstraintLayout) rootView;

            id = R.id.planner_left_container;
            View plannerLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (plannerLeftContainer == null) {
                break missingId;
            }

            id = R.id.planner_payment_nudge;
            ViewStub plannerPaymentNudge = ViewBindings.findChildViewById(rootView, id);
            if (plannerPaymentNudge == null) {
                break missingId;
            }

            id = R.id.planner_recyclerview;
            UnEpoxyRecyclerView plannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (plannerRecyclerview == null) {
                break missingId;
            }

            id = R.id.progress_bar_container;
            // The generic findChildViewById infers UnHorizontalLoader from the assignment, so a
            // view of another type under this id fails with ClassCastException here rather than
            // being reported as missing.
            UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_container;
            FrameLayout pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_compose_view;
            ComposeView shimmerComposeView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerComposeView == null) {
                break missingId;
            }

            id = R.id.today_pill;
            ViewStub todayPill = ViewBindings.findChildViewById(rootView, id);
            if (todayPill == null) {
                break missingId;
            }

            id = R.id.today_pill_container;
            LinearLayout todayPillContainer = ViewBindings.findChildViewById(rootView, id);
            if (todayPillContainer == null) {
                break missingId;
            }

            id = R.id.today_pill_parent;
            FrameLayout todayPillParent = ViewBindings.findChildViewById(rootView, id);
            if (todayPillParent == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast once more for the private
            // rootView field, so rootView and plannerDrawerContainer are the same object.
            return new PlannerFragmentV2Binding((ConstraintLayout) rootView, barrier, calendarComposeView,
                    composeView, linearLayoutContainer, plannerContentContainer,
                    plannerContinueContainer, plannerDrawerContainer, plannerLeftContainer,
                    plannerPaymentNudge, plannerRecyclerview, progressBarContainer,
                    pullToRefreshContainer, shimmerComposeView, todayPill, todayPillContainer,
                    todayPillParent);
        }
        // Turns the stored numeric id into its package:type/entry resource name for the message;
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        // Both bind and inflate end here for a missing view, so callers see a NullPointerException
        // whose message carries the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
