/*
 * Looks up and holds the views of the planner_fragment layout so a fragment or activity can reach
 * them as typed fields instead of searching the tree itself. Control runs inflate, then bind, then
 * the private constructor: inflate creates the view tree, and bind walks it once. bind checks each
 * required id in turn and either builds an instance with every field set or throws for the first
 * id it cannot find. The root is an UnDrawerLayout that is also stored as the drawer container
 * field, and the title bar is reached through its own nested binding.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.planner.R;
import com.quadator.planner.api.UnDrawerLayout;

/**
 * This class holds references to all the views that can be inflated through the planner_fragment.xml file
 * and initialize the views when needed through bind function and makes it available within the fragment/activity.
 * **/
public final class PlannerFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot(); it is the same
     * object as plannerDrawerContainer.
     */
    @NonNull
    private final UnDrawerLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FragmentContainerView calendarFragment;

    @NonNull
    public final ConstraintLayout plannerContentContainer;

    /**
     * ViewStub fields keep the stub itself: once a stub is inflated it removes itself from its
     * parent, so the field then points at a detached placeholder, not at the inflated content.
     */
    @NonNull
    public final ViewStub plannerContinueContainer;

    /**
     * Not looked up by id; bind casts the root into this field, so it is identical to getRoot().
     */
    @NonNull
    public final UnDrawerLayout plannerDrawerContainer;

    @NonNull
    public final ViewStub plannerIntroContainer;

    @NonNull
    public final View plannerLeftContainer;

    @NonNull
    public final ViewStub plannerPaymentNudge;

    @NonNull
    public final UnEpoxyRecyclerView plannerRecyclerview;

    /**
     * Nested binding built by PlannerTitlebarBinding.bind from the view found under
     * planner_title_container, so the title bar's children are reached through this object rather
     * than through direct fields here.
     */
    @NonNull
    public final PlannerTitlebarBinding plannerTitleContainer;

    @NonNull
    public final ViewStub todayPill;

    @NonNull
    public final LinearLayout todayPillContainer;

    @NonNull
    public final FrameLayout todayPillParent;

    /**
     * Private, so an instance can only come from bind (directly or through inflate), which passes
     * an argument here only after its lookup returned non-null.
     */
    private PlannerFragmentBinding(@NonNull UnDrawerLayout rootView, @NonNull Barrier barrier,
                                   @NonNull FragmentContainerView calendarFragment,
                                   @NonNull ConstraintLayout plannerContentContainer,
                                   @NonNull ViewStub plannerContinueContainer,
                                   @NonNull UnDrawerLayout plannerDrawerContainer,
                                   @NonNull ViewStub plannerIntroContainer, @NonNull View plannerLeftContainer,
                                   @NonNull ViewStub plannerPaymentNudge,
                                   @NonNull UnEpoxyRecyclerView plannerRecyclerview,
                                   @NonNull PlannerTitlebarBinding plannerTitleContainer,
                                   @NonNull ViewStub todayPill, @NonNull LinearLayout todayPillContainer,
                                   @NonNull FrameLayout todayPillParent) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.calendarFragment = calendarFragment;
        this.plannerContentContainer = plannerContentContainer;
        this.plannerContinueContainer = plannerContinueContainer;
        this.plannerDrawerContainer = plannerDrawerContainer;
        this.plannerIntroContainer = plannerIntroContainer;
        this.plannerLeftContainer = plannerLeftContainer;
        this.plannerPaymentNudge = plannerPaymentNudge;
        this.plannerRecyclerview = plannerRecyclerview;
        this.plannerTitleContainer = plannerTitleContainer;
        this.todayPill = todayPill;
        this.todayPillContainer = todayPillContainer;
        this.todayPillParent = todayPillParent;
    }

    @Override
    @NonNull
    public UnDrawerLayout getRoot() {
        // Returns the narrowed UnDrawerLayout type rather than View, so callers can use the drawer
        // API without casting.
        return rootView;
    }

    @NonNull
    public static PlannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without attaching, so the view is added at most once, just below.
        View root = inflater.inflate(R.layout.planner_fragment, parent, false);
        // parent may be null only when attachToRoot is false; with true, addView is called on it
        // directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlannerFragmentBinding bind(@NonNull View rootView) {
        // id is written before each lookup so that, when a lookup fails and breaks out of the
        // labelled block, it still holds the resource id that was missing.
        int id;
        missingId: {
            id = R.id.barrier;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, so no lookup here can return the root.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.calendar_fragment;
            FragmentContainerView calendarFragment = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in field order, so only the first missing view is reported; e.g. with
            // barrier present and calendar_fragment absent, id stays R.id.calendar_fragment and
            // the message names calendar_fragment.
            if (calendarFragment == null) {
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

            // A cast, not a lookup: a root that is not an UnDrawerLayout ends in
            // ClassCastException here, not in the missing-view exception.
            UnDrawerLayout plannerDrawerContainer = (UnDrawerLayout) rootView;

            id = R.id.planner_intro_container;
            ViewStub plannerIntroContainer = ViewBindings.findChildViewById(rootView, id);
            if (plannerIntroContainer == null) {
                break missingId;
            }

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

            id = R.id.planner_title_container;
            // Kept as a plain View because it is handed straight to the nested binding instead of
            // being stored.
            View plannerTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (plannerTitleContainer == null) {
                break missingId;
            }
            // An exception thrown inside PlannerTitlebarBinding.bind leaves this method from this
            // line, without passing through the missing-id handling below.
            PlannerTitlebarBinding binding_plannerTitleContainer = PlannerTitlebarBinding.bind(plannerTitleContainer);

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

            // Reached only after every lookup succeeded; the root is cast again for the private
            // rootView field, giving the same object as plannerDrawerContainer.
            return new PlannerFragmentBinding((UnDrawerLayout) rootView, barrier, calendarFragment,
                    plannerContentContainer, plannerContinueContainer, plannerDrawerContainer,
                    plannerIntroContainer, plannerLeftContainer, plannerPaymentNudge,
                    plannerRecyclerview, binding_plannerTitleContainer, todayPill, todayPillContainer,
                    todayPillParent);
        }
        // Converts the numeric id into its full resource name, in package:type/entry form, so the
        // message is readable; getResourceName throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // bind and inflate both surface this exception, and the first missing view in lookup order
        // stops the whole binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
