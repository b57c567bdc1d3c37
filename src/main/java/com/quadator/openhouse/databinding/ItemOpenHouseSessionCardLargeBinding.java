/*
 * Binds the views of the item_open_house_session_card_large layout, whose root is a
 * LinearLayoutCompat, into one object with a typed field per view. The card holds six UnPillButton
 * views, text views, a live tag, two LinearLayoutCompat containers and an included educator block.
 * inflate inflates the layout and passes the root to bind. bind can also be used alone on a root
 * inflated elsewhere. bind checks every required view in a fixed order and stops at the first one
 * missing, so a built instance never holds a null field. The included block is exposed as its own
 * OpenHouseEducatorDisplayBinding rather than as a plain View.
 */
package com.quadator.openhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.openhouse.R;

/**
 * Callers reach card views through these fields instead of repeated findViewById calls; every
 * field is final and fixed at construction.
 */
public final class ItemOpenHouseSessionCardLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final UnPillButton btnAddToPlanner;

    @NonNull
    public final UnPillButton btnFreeEnroll;

    @NonNull
    public final UnPillButton btnFreeEnrolled;

    @NonNull
    public final UnPillButton btnJoinRoom;

    @NonNull
    public final UnPillButton btnLoading;

    @NonNull
    public final UnPillButton btnPlannerAdded;

    /**
     * Holds a binding, not a View, so the included layout's own children are reached through this
     * object's fields.
     */
    @NonNull
    public final OpenHouseEducatorDisplayBinding educatorsContainer;

    @NonNull
    public final AppCompatTextView learnerCount;

    /**
     * Bound as a container in its own right; its children, if any, are not exposed separately
     * unless they appear among the other fields.
     */
    @NonNull
    public final LinearLayoutCompat liveSessionMetaData;

    @NonNull
    public final UnTagTextView liveTag;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView upcomingDay;

    @NonNull
    public final LinearLayoutCompat upcomingSessionMetaData;

    @NonNull
    public final AppCompatTextView upcomingTime;

    /**
     * Private, so the only way to obtain an instance is bind, which supplies every argument
     * already null-checked.
     */
    private ItemOpenHouseSessionCardLargeBinding(@NonNull LinearLayoutCompat rootView2, @NonNull UnPillButton btnAddToPlanner2, @NonNull UnPillButton btnFreeEnroll2, @NonNull UnPillButton btnFreeEnrolled2, @NonNull UnPillButton btnJoinRoom2, @NonNull UnPillButton btnLoading2, @NonNull UnPillButton btnPlannerAdded2, @NonNull OpenHouseEducatorDisplayBinding educatorsContainer2, @NonNull AppCompatTextView learnerCount2, @NonNull LinearLayoutCompat liveSessionMetaData2, @NonNull UnTagTextView liveTag2, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView upcomingDay2, @NonNull LinearLayoutCompat upcomingSessionMetaData2, @NonNull AppCompatTextView upcomingTime2) {
        this.rootView = rootView2;
        this.btnAddToPlanner = btnAddToPlanner2;
        this.btnFreeEnroll = btnFreeEnroll2;
        this.btnFreeEnrolled = btnFreeEnrolled2;
        this.btnJoinRoom = btnJoinRoom2;
        this.btnLoading = btnLoading2;
        this.btnPlannerAdded = btnPlannerAdded2;
        this.educatorsContainer = educatorsContainer2;
        this.learnerCount = learnerCount2;
        this.liveSessionMetaData = liveSessionMetaData2;
        this.liveTag = liveTag2;
        this.subtitle = subtitle2;
        this.title = title2;
        this.upcomingDay = upcomingDay2;
        this.upcomingSessionMetaData = upcomingSessionMetaData2;
        this.upcomingTime = upcomingTime2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOpenHouseSessionCardLargeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not the parent, is returned and
        // bound; parent only lends layout params when non-null.
        View root = inflater.inflate(R.layout.item_open_house_session_card_large, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; calling with attachToParent true and a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenHouseSessionCardLargeBinding bind(@NonNull View rootView2) {
        // id is overwritten before each lookup, so after a failed lookup it still names the view
        // that was not found, and the exception reports that one.
        int id = R.id.btn_add_to_planner;
        // Lookups run in this fixed order and stop at the first null. If both btn_loading and
        // title are missing, only btn_loading is reported.
        UnPillButton btnAddToPlanner2 = (UnPillButton) ViewBindings.findChildViewById(rootView2, id);
        if (btnAddToPlanner2 != null) {
            id = R.id.btn_free_enroll;
            UnPillButton btnFreeEnroll2 = (UnPillButton) ViewBindings.findChildViewById(rootView2, id);
            if (btnFreeEnroll2 != null) {
                id = R.id.btn_free_enrolled;
                UnPillButton btnFreeEnrolled2 = (UnPillButton) ViewBindings.findChildViewById(rootView2, id);
                if (btnFreeEnrolled2 != null) {
                    id = R.id.btn_join_room;
                    UnPillButton btnJoinRoom2 = (UnPillButton) ViewBindings.findChildViewById(rootView2, id);
                    if (btnJoinRoom2 != null) {
                        id = R.id.btn_loading;
                        UnPillButton btnLoading2 = (UnPillButton) ViewBindings.findChildViewById(rootView2, id);
                        if (btnLoading2 != null) {
                            id = R.id.btn_planner_added;
                            UnPillButton btnPlannerAdded2 = (UnPillButton) ViewBindings.findChildViewById(rootView2, id);
                            if (btnPlannerAdded2 != null) {
                                id = R.id.educators_container;
                                // Kept as a plain View because it is the root of an included
                                // layout; the cast to a specific widget type happens inside the
                                // nested binding instead.
                                View educatorsContainer2 = ViewBindings.findChildViewById(rootView2, id);
                                if (educatorsContainer2 != null) {
                                    // Binds the included layout before moving on, and id is only
                                    // advanced to learner_count after this call returns. A failure
                                    // inside the nested bind surfaces from that call, not from the
                                    // exception at the end of this method.
                                    OpenHouseEducatorDisplayBinding binding_educatorsContainer2 = OpenHouseEducatorDisplayBinding.bind(educatorsContainer2);
                                    id = R.id.learner_count;
                                    AppCompatTextView learnerCount2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (learnerCount2 != null) {
                                        id = R.id.live_session_meta_data;
                                        LinearLayoutCompat liveSessionMetaData2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView2, id);
                                        if (liveSessionMetaData2 != null) {
                                            id = R.id.live_tag;
                                            UnTagTextView liveTag2 = (UnTagTextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (liveTag2 != null) {
                                                id = R.id.subtitle;
                                                AppCompatTextView subtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (subtitle2 != null) {
                                                    id = R.id.title;
                                                    AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                                    if (title2 != null) {
                                                        id = R.id.upcoming_day;
                                                        AppCompatTextView upcomingDay2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                                        if (upcomingDay2 != null) {
                                                            id = R.id.upcoming_session_meta_data;
                                                            LinearLayoutCompat upcomingSessionMetaData2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView2, id);
                                                            if (upcomingSessionMetaData2 != null) {
                                                                id = R.id.upcoming_time;
                                                                AppCompatTextView upcomingTime2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                if (upcomingTime2 != null) {
                                                                    // The root cast assumes the layout's top view is a
                                                                    // LinearLayoutCompat; a different root type throws
                                                                    // ClassCastException here.
                                                                    return new ItemOpenHouseSessionCardLargeBinding((LinearLayoutCompat) rootView2, btnAddToPlanner2, btnFreeEnroll2, btnFreeEnrolled2, btnJoinRoom2, btnLoading2, btnPlannerAdded2, binding_educatorsContainer2, learnerCount2, liveSessionMetaData2, liveTag2, subtitle2, title2, upcomingDay2, upcomingSessionMetaData2, upcomingTime2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup in the chain returned null. For example, with
        // upcoming_time absent, id equals R.id.upcoming_time and the message ends with that id's
        // full package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
