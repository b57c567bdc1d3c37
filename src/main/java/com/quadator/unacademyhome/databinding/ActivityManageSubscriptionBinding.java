package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.customviews.GradientTextView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

/**
 * Holds the views of the manage subscription layout. All 31 child views are required, and bind
 * fails if any one of them is absent.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
    /**
     * A Barrier is a ConstraintLayout helper and draws nothing, but it is still required like
     * every other field.
     */
    public final Barrier barrier;
    /**
     * divider, divider2 and the other plain View fields are looked up without a cast, so any view
     * class declared under that id is accepted.
     */
    public final View divider;
    public final View divider2;
    public final ConstraintLayout iconicContainer;
    public final View iconicDivider;
    /**
     * Changing visibility on a Group applies it to every view the Group references, not only to
     * the Group.
     */
    public final Group iconicPoint4Group;
    public final AppCompatTextView manageDate;
    public final View manageDivider;
    public final View manageDividerIconic;
    public final UnButton manageExtend;
    public final AppCompatImageView manageGoalImage;
    public final AppCompatTextView manageIconicPoint1;
    public final AppCompatTextView manageIconicPoint2;
    public final AppCompatTextView manageIconicPoint3;
    public final AppCompatTextView manageIconicPoint4;
    public final AppCompatImageView manageIconicPointImg;
    public final AppCompatImageView manageIconicPointImg2;
    public final AppCompatImageView manageIconicPointImg3;
    public final AppCompatImageView manageIconicPointImg4;
    public final AppCompatTextView manageIconicPrice;
    public final GradientTextView manageIconicTitle;
    public final Button manageIconicUpgrade;
    public final AppCompatTextView manageSubsName;
    public final AppCompatTextView manageValid;
    /**
     * The root is private and reached only through getRoot. It is the same object that was passed
     * to bind.
     */
    private final ConstraintLayout rootView;
    public final View preferenceBottomSpace;
    public final AppCompatTextView preferenceHeading;
    public final UnEpoxyRecyclerView preferenceList;
    public final NestedScrollView scrollView;
    public final View space;
    public final MaterialToolbar toolbar;
    public final View toolbarDivider;

    /**
     * Arguments are positional and many share a type: eight View, nine AppCompatTextView and five
     * AppCompatImageView. A swapped pair still compiles and silently binds the wrong view. The
     * order must match the call in bind.
     */
    private ActivityManageSubscriptionBinding(ConstraintLayout rootView2, Barrier barrier2, View divider3, View divider22, ConstraintLayout iconicContainer2, View iconicDivider2, Group iconicPoint4Group2, AppCompatTextView manageDate2, View manageDivider2, View manageDividerIconic2, UnButton manageExtend2, AppCompatImageView manageGoalImage2, AppCompatTextView manageIconicPoint12, AppCompatTextView manageIconicPoint22, AppCompatTextView manageIconicPoint32, AppCompatTextView manageIconicPoint42, AppCompatImageView manageIconicPointImg2, AppCompatImageView manageIconicPointImg22, AppCompatImageView manageIconicPointImg32, AppCompatImageView manageIconicPointImg42, AppCompatTextView manageIconicPrice2, GradientTextView manageIconicTitle2, Button manageIconicUpgrade2, AppCompatTextView manageSubsName2, AppCompatTextView manageValid2, View preferenceBottomSpace2, AppCompatTextView preferenceHeading2, UnEpoxyRecyclerView preferenceList2, NestedScrollView scrollView2, View space2, MaterialToolbar toolbar2, View toolbarDivider2) {
        this.rootView = rootView2;
        this.barrier = barrier2;
        // Parameter names carry an extra trailing 2. divider3 feeds divider, and divider22 feeds
        // divider2.
        this.divider = divider3;
        this.divider2 = divider22;
        this.iconicContainer = iconicContainer2;
        this.iconicDivider = iconicDivider2;
        this.iconicPoint4Group = iconicPoint4Group2;
        this.manageDate = manageDate2;
        this.manageDivider = manageDivider2;
        this.manageDividerIconic = manageDividerIconic2;
        this.manageExtend = manageExtend2;
        this.manageGoalImage = manageGoalImage2;
        // manageIconicPoint12 is point 1 with the suffix added, not a twelfth point. The same
        // holds for 22, 32 and 42.
        this.manageIconicPoint1 = manageIconicPoint12;
        this.manageIconicPoint2 = manageIconicPoint22;
        this.manageIconicPoint3 = manageIconicPoint32;
        this.manageIconicPoint4 = manageIconicPoint42;
        // manageIconicPointImg2 here is the first image, and manageIconicPointImg22 feeds the
        // field manageIconicPointImg2.
        this.manageIconicPointImg = manageIconicPointImg2;
        this.manageIconicPointImg2 = manageIconicPointImg22;
        this.manageIconicPointImg3 = manageIconicPointImg32;
        this.manageIconicPointImg4 = manageIconicPointImg42;
        this.manageIconicPrice = manageIconicPrice2;
        this.manageIconicTitle = manageIconicTitle2;
        this.manageIconicUpgrade = manageIconicUpgrade2;
        this.manageSubsName = manageSubsName2;
        this.manageValid = manageValid2;
        this.preferenceBottomSpace = preferenceBottomSpace2;
        this.preferenceHeading = preferenceHeading2;
        this.preferenceList = preferenceList2;
        this.scrollView = scrollView2;
        this.space = space2;
        this.toolbar = toolbar2;
        this.toolbarDivider = toolbarDivider2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityManageSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so parent only supplies layout params. The method
     * always returns the inflated layout, never the parent.
     */
    public static ActivityManageSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order, with one nesting level per view, and stops at
     * the first missing one. To add a view, add a level here and an argument in the matching
     * constructor position.
     */
    public static ActivityManageSubscriptionBinding bind(View rootView2) {
        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // failed. The exception can then report it.
        int id = R.id.barrier;
        // A cast to the wrong class throws ClassCastException before the null check runs. Only a
        // view that is absent reaches the NullPointerException below.
        Barrier barrier2 = (Barrier) rootView2.findViewById(id);
        if (barrier2 != null) {
            id = R.id.divider;
            View divider3 = rootView2.findViewById(id);
            if (divider3 != null) {
                id = R.id.divider2;
                View divider22 = rootView2.findViewById(id);
                if (divider22 != null) {
                    id = R.id.iconic_container;
                    ConstraintLayout iconicContainer2 = (ConstraintLayout) rootView2.findViewById(id);
                    if (iconicContainer2 != null) {
                        id = R.id.iconic_divider;
                        View iconicDivider2 = rootView2.findViewById(id);
                        if (iconicDivider2 != null) {
                            id = R.id.iconic_point_4_group;
                            // Group is a View subclass placed in the hierarchy, so findViewById
                            // finds it like any other child.
                            Group iconicPoint4Group2 = (Group) rootView2.findViewById(id);
                            if (iconicPoint4Group2 != null) {
                                id = R.id.manage_date;
                                AppCompatTextView manageDate2 = (AppCompatTextView) rootView2.findViewById(id);
                                if (manageDate2 != null) {
                                    id = R.id.manage_divider;
                                    View manageDivider2 = rootView2.findViewById(id);
                                    if (manageDivider2 != null) {
                                        id = R.id.manage_divider_iconic;
                                        View manageDividerIconic2 = rootView2.findViewById(id);
                                        if (manageDividerIconic2 != null) {
                                            id = R.id.manage_extend;
                                            UnButton manageExtend2 = (UnButton) rootView2.findViewById(id);
                                            if (manageExtend2 != null) {
                                                id = R.id.manage_goal_image;
                                                AppCompatImageView manageGoalImage2 = (AppCompatImageView) rootView2.findViewById(id);
                                                if (manageGoalImage2 != null) {
                                                    id = R.id.manage_iconic_point1;
                                                    AppCompatTextView manageIconicPoint12 = (AppCompatTextView) rootView2.findViewById(id);
                                                    if (manageIconicPoint12 != null) {
                                                        id = R.id.manage_iconic_point2;
                                                        AppCompatTextView manageIconicPoint22 = (AppCompatTextView) rootView2.findViewById(id);
                                                        if (manageIconicPoint22 != null) {
                                                            id = R.id.manage_iconic_point3;
                                                            AppCompatTextView manageIconicPoint32 = (AppCompatTextView) rootView2.findViewById(id);
                                                            if (manageIconicPoint32 != null) {
                                                                id = R.id.manage_iconic_point4;
                                                                AppCompatTextView manageIconicPoint42 = (AppCompatTextView) rootView2.findViewById(id);
                                                                if (manageIconicPoint42 != null) {
                                                                    id = R.id.manage_iconic_point_img;
                                                                    AppCompatImageView manageIconicPointImg2 = (AppCompatImageView) rootView2.findViewById(id);
                                                                    if (manageIconicPointImg2 != null) {
                                                                        id = R.id.manage_iconic_point_img2;
                                                                        AppCompatImageView manageIconicPointImg22 = (AppCompatImageView) rootView2.findViewById(id);
                                                                        if (manageIconicPointImg22 != null) {
                                                                            id = R.id.manage_iconic_point_img3;
                                                                            AppCompatImageView manageIconicPointImg32 = (AppCompatImageView) rootView2.findViewById(id);
                                                                            if (manageIconicPointImg32 != null) {
                                                                                id = R.id.manage_iconic_point_img4;
                                                                                AppCompatImageView manageIconicPointImg42 = (AppCompatImageView) rootView2.findViewById(id);
                                                                                if (manageIconicPointImg42 != null) {
                                                                                    id = R.id.manage_iconic_price;
                                                                                    AppCompatTextView manageIconicPrice2 = (AppCompatTextView) rootView2.findViewById(id);
                                                                                    if (manageIconicPrice2 != null) {
                                                                                        id = R.id.manage_iconic_title;
                                                                                        GradientTextView manageIconicTitle2 = (GradientTextView) rootView2.findViewById(id);
                                                                                        if (manageIconicTitle2 != null) {
                                                                                            id = R.id.manage_iconic_upgrade;
                                                                                            Button manageIconicUpgrade2 = (Button) rootView2.findViewById(id);
                                                                                            if (manageIconicUpgrade2 != null) {
                                                                                                id = R.id.manage_subs_name;
                                                                                                AppCompatTextView manageSubsName2 = (AppCompatTextView) rootView2.findViewById(id);
                                                                                                if (manageSubsName2 != null) {
                                                                                                    id = R.id.manage_valid;
                                                                                                    AppCompatTextView manageValid2 = (AppCompatTextView) rootView2.findViewById(id);
                                                                                                    if (manageValid2 != null) {
                                                                                                        id = R.id.preference_bottom_space;
                                                                                                        View preferenceBottomSpace2 = rootView2.findViewById(id);
                                                                                                        if (preferenceBottomSpace2 != null) {
                                                                                                            id = R.id.preference_heading;
                                                                                                            AppCompatTextView preferenceHeading2 = (AppCompatTextView) rootView2.findViewById(id);
                                                                                                            if (preferenceHeading2 != null) {
                                                                                                                // Ids mix camelCase and snake_case. Each must match
                                                                                                                // the name declared in the layout exactly.
                                                                                                                id = R.id.preferenceList;
                                                                                                                UnEpoxyRecyclerView preferenceList2 = (UnEpoxyRecyclerView) rootView2.findViewById(id);
                                                                                                                if (preferenceList2 != null) {
                                                                                                                    id = R.id.scroll_view;
                                                                                                                    NestedScrollView scrollView2 = (NestedScrollView) rootView2.findViewById(id);
                                                                                                                    if (scrollView2 != null) {
                                                                                                                        id = R.id.space;
                                                                                                                        View space2 = rootView2.findViewById(id);
                                                                                                                        if (space2 != null) {
                                                                                                                            id = R.id.toolbar;
                                                                                                                            MaterialToolbar toolbar2 = (MaterialToolbar) rootView2.findViewById(id);
                                                                                                                            if (toolbar2 != null) {
                                                                                                                                // toolbarDivider is the last lookup. If it is found,
                                                                                                                                // all 31 views are present.
                                                                                                                                id = R.id.toolbarDivider;
                                                                                                                                View toolbarDivider2 = rootView2.findViewById(id);
                                                                                                                                if (toolbarDivider2 != null) {
                                                                                                                                    // The root view must itself be a ConstraintLayout,
                                                                                                                                    // or this cast throws ClassCastException.
                                                                                                                                    return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView2, barrier2, divider3, divider22, iconicContainer2, iconicDivider2, iconicPoint4Group2, manageDate2, manageDivider2, manageDividerIconic2, manageExtend2, manageGoalImage2, manageIconicPoint12, manageIconicPoint22, manageIconicPoint32, manageIconicPoint42, manageIconicPointImg2, manageIconicPointImg22, manageIconicPointImg32, manageIconicPointImg42, manageIconicPrice2, manageIconicTitle2, manageIconicUpgrade2, manageSubsName2, manageValid2, preferenceBottomSpace2, preferenceHeading2, preferenceList2, scrollView2, space2, toolbar2, toolbarDivider2);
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
        }
        // Only the first missing view in the check order is reported, even if several are absent.
        // The unchecked NullPointerException needs no throws clause from callers.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
