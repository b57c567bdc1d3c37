/*
 * Holds typed references to the 31 child views of R.layout.activity_manage_subscription plus its
 * ConstraintLayout root, so callers reach each view through a field instead of repeated lookups.
 * Either inflate overload builds the tree and hands the root to bind, and bind may also be called
 * on a root inflated elsewhere. bind looks the children up one by one in a fixed order, stops at
 * the first id that yields no view and throws. A binding object therefore exists only when every
 * child was found, and all fields are assigned once in the private constructor and are read-only
 * afterwards.
 */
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
 * Each public field is final and non-null once constructed and points at a view found in the tree
 * under rootView. The binding keeps no other state.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
    /**
     * A ConstraintLayout helper view whose position follows the outermost edge of the views it
     * references. It is held like any other child, so bind fails if the layout drops it.
     */
    public final Barrier barrier;
    /**
     * divider, divider2, iconicDivider, manageDivider, manageDividerIconic, preferenceBottomSpace,
     * space and toolbarDivider are typed as plain View. bind stores them without a cast, so any
     * view class under those ids is accepted and only their presence is enforced.
     */
    public final View divider;
    public final View divider2;
    /**
     * A second ConstraintLayout inside the tree, distinct from rootView. Ids inside it are still
     * found from the root because findViewById searches every descendant, not just direct
     * children.
     */
    public final ConstraintLayout iconicContainer;
    public final View iconicDivider;
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references, so several views can be shown or hidden with one call.
     */
    public final Group iconicPoint4Group;
    public final AppCompatTextView manageDate;
    public final View manageDivider;
    public final View manageDividerIconic;
    public final UnButton manageExtend;
    public final AppCompatImageView manageGoalImage;
    /**
     * Four text views and, further down, four image views numbered 1 to 4, where the first image
     * has no number. Each is a separate required lookup in bind, so none may be missing from the
     * layout.
     */
    public final AppCompatTextView manageIconicPoint1;
    public final AppCompatTextView manageIconicPoint2;
    public final AppCompatTextView manageIconicPoint3;
    public final AppCompatTextView manageIconicPoint4;
    public final AppCompatImageView manageIconicPointImg;
    public final AppCompatImageView manageIconicPointImg2;
    public final AppCompatImageView manageIconicPointImg3;
    public final AppCompatImageView manageIconicPointImg4;
    public final AppCompatTextView manageIconicPrice;
    /**
     * GradientTextView and UnButton come from a custom views package rather than AppCompat or
     * Material. bind casts to these exact classes, so the layout must use them, or a subclass,
     * under these ids.
     */
    public final GradientTextView manageIconicTitle;
    public final Button manageIconicUpgrade;
    public final AppCompatTextView manageSubsName;
    public final AppCompatTextView manageValid;
    /**
     * Private and exposed only through getRoot, which the ViewBinding interface requires. The
     * constructor stores it as the cast root that was passed to bind.
     */
    private final ConstraintLayout rootView;
    public final View preferenceBottomSpace;
    public final AppCompatTextView preferenceHeading;
    public final UnEpoxyRecyclerView preferenceList;
    /**
     * Held as NestedScrollView, so its scroll methods such as scrollTo and smoothScrollTo are
     * available without a cast.
     */
    public final NestedScrollView scrollView;
    public final View space;
    public final MaterialToolbar toolbar;
    public final View toolbarDivider;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument reaching here has
     * already passed its null check. The arguments are stored without further checks.
     */
    private ActivityManageSubscriptionBinding(ConstraintLayout rootView, Barrier barrier, View divider, View divider2, ConstraintLayout iconicContainer, View iconicDivider, Group iconicPoint4Group, AppCompatTextView manageDate, View manageDivider, View manageDividerIconic, UnButton manageExtend, AppCompatImageView manageGoalImage, AppCompatTextView manageIconicPoint1, AppCompatTextView manageIconicPoint2, AppCompatTextView manageIconicPoint3, AppCompatTextView manageIconicPoint4, AppCompatImageView manageIconicPointImg, AppCompatImageView manageIconicPointImg2, AppCompatImageView manageIconicPointImg3, AppCompatImageView manageIconicPointImg4, AppCompatTextView manageIconicPrice, GradientTextView manageIconicTitle, Button manageIconicUpgrade, AppCompatTextView manageSubsName, AppCompatTextView manageValid, View preferenceBottomSpace, AppCompatTextView preferenceHeading, UnEpoxyRecyclerView preferenceList, NestedScrollView scrollView, View space, MaterialToolbar toolbar, View toolbarDivider) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider = divider;
        this.divider2 = divider2;
        this.iconicContainer = iconicContainer;
        this.iconicDivider = iconicDivider;
        this.iconicPoint4Group = iconicPoint4Group;
        this.manageDate = manageDate;
        this.manageDivider = manageDivider;
        this.manageDividerIconic = manageDividerIconic;
        this.manageExtend = manageExtend;
        this.manageGoalImage = manageGoalImage;
        this.manageIconicPoint1 = manageIconicPoint1;
        this.manageIconicPoint2 = manageIconicPoint2;
        this.manageIconicPoint3 = manageIconicPoint3;
        this.manageIconicPoint4 = manageIconicPoint4;
        this.manageIconicPointImg = manageIconicPointImg;
        this.manageIconicPointImg2 = manageIconicPointImg2;
        this.manageIconicPointImg3 = manageIconicPointImg3;
        this.manageIconicPointImg4 = manageIconicPointImg4;
        this.manageIconicPrice = manageIconicPrice;
        this.manageIconicTitle = manageIconicTitle;
        this.manageIconicUpgrade = manageIconicUpgrade;
        this.manageSubsName = manageSubsName;
        this.manageValid = manageValid;
        this.preferenceBottomSpace = preferenceBottomSpace;
        this.preferenceHeading = preferenceHeading;
        this.preferenceList = preferenceList;
        this.scrollView = scrollView;
        this.space = space;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * constraint-specific methods on the root without casting.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attachment. With no parent, LayoutInflater cannot build layout
     * params for the root from its layout_ attributes.
     */
    public static ActivityManageSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * There are three useful cases. A null parent with false gives a detached root without
     * parent-based layout params. A parent with false gives those params but no attachment. A
     * parent with true also adds the root as the parent's last child.
     */
    public static ActivityManageSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent only
        // supplies layout params during inflation, and any attaching is done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing, the root has already been
        // added to the parent before the exception is thrown.
        return bind(root);
    }

    public static ActivityManageSubscriptionBinding bind(View rootView) {
        // Every lookup writes its id into this variable first. After a failed check, control skips
        // all remaining lookups and leaves id holding the last id tried, which is the one the
        // error message reports.
        int id = R.id.barrier;
        // The cast runs before the null check. A view that exists under this id but is of another
        // class fails with ClassCastException rather than the missing-view message, while a null
        // result casts without error.
        Barrier barrier = (Barrier) rootView.findViewById(id);
        if (barrier != null) {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider != null) {
                id = R.id.divider2;
                View divider2 = rootView.findViewById(id);
                if (divider2 != null) {
                    id = R.id.iconic_container;
                    ConstraintLayout iconicContainer = (ConstraintLayout) rootView.findViewById(id);
                    if (iconicContainer != null) {
                        id = R.id.iconic_divider;
                        View iconicDivider = rootView.findViewById(id);
                        if (iconicDivider != null) {
                            id = R.id.iconic_point_4_group;
                            // Group is found by id like an ordinary view, because ConstraintLayout
                            // helpers are View subclasses and findViewById returns them.
                            Group iconicPoint4Group = (Group) rootView.findViewById(id);
                            if (iconicPoint4Group != null) {
                                id = R.id.manage_date;
                                AppCompatTextView manageDate = (AppCompatTextView) rootView.findViewById(id);
                                if (manageDate != null) {
                                    id = R.id.manage_divider;
                                    View manageDivider = rootView.findViewById(id);
                                    if (manageDivider != null) {
                                        id = R.id.manage_divider_iconic;
                                        View manageDividerIconic = rootView.findViewById(id);
                                        if (manageDividerIconic != null) {
                                            id = R.id.manage_extend;
                                            UnButton manageExtend = (UnButton) rootView.findViewById(id);
                                            if (manageExtend != null) {
                                                id = R.id.manage_goal_image;
                                                AppCompatImageView manageGoalImage = (AppCompatImageView) rootView.findViewById(id);
                                                if (manageGoalImage != null) {
                                                    // Points 1 to 4 are checked in ascending order
                                                    // before the four images. If two of them are
                                                    // missing, only the lower-numbered one is named in
                                                    // the exception.
                                                    id = R.id.manage_iconic_point1;
                                                    AppCompatTextView manageIconicPoint1 = (AppCompatTextView) rootView.findViewById(id);
                                                    if (manageIconicPoint1 != null) {
                                                        id = R.id.manage_iconic_point2;
                                                        AppCompatTextView manageIconicPoint2 = (AppCompatTextView) rootView.findViewById(id);
                                                        if (manageIconicPoint2 != null) {
                                                            id = R.id.manage_iconic_point3;
                                                            AppCompatTextView manageIconicPoint3 = (AppCompatTextView) rootView.findViewById(id);
                                                            if (manageIconicPoint3 != null) {
                                                                id = R.id.manage_iconic_point4;
                                                                AppCompatTextView manageIconicPoint4 = (AppCompatTextView) rootView.findViewById(id);
                                                                if (manageIconicPoint4 != null) {
                                                                    id = R.id.manage_iconic_point_img;
                                                                    AppCompatImageView manageIconicPointImg = (AppCompatImageView) rootView.findViewById(id);
                                                                    if (manageIconicPointImg != null) {
                                                                        id = R.id.manage_iconic_point_img2;
                                                                        AppCompatImageView manageIconicPointImg2 = (AppCompatImageView) rootView.findViewById(id);
                                                                        if (manageIconicPointImg2 != null) {
                                                                            id = R.id.manage_iconic_point_img3;
                                                                            AppCompatImageView manageIconicPointImg3 = (AppCompatImageView) rootView.findViewById(id);
                                                                            if (manageIconicPointImg3 != null) {
                                                                                id = R.id.manage_iconic_point_img4;
                                                                                AppCompatImageView manageIconicPointImg4 = (AppCompatImageView) rootView.findViewById(id);
                                                                                if (manageIconicPointImg4 != null) {
                                                                                    id = R.id.manage_iconic_price;
                                                                                    AppCompatTextView manageIconicPrice = (AppCompatTextView) rootView.findViewById(id);
                                                                                    if (manageIconicPrice != null) {
                                                                                        id = R.id.manage_iconic_title;
                                                                                        GradientTextView manageIconicTitle = (GradientTextView) rootView.findViewById(id);
                                                                                        if (manageIconicTitle != null) {
                                                                                            id = R.id.manage_iconic_upgrade;
                                                                                            // A plain android.widget.Button rather than an
                                                                                            // UnButton like manageExtend, so only Button's API
                                                                                            // is available through this field without a cast.
                                                                                            Button manageIconicUpgrade = (Button) rootView.findViewById(id);
                                                                                            if (manageIconicUpgrade != null) {
                                                                                                id = R.id.manage_subs_name;
                                                                                                AppCompatTextView manageSubsName = (AppCompatTextView) rootView.findViewById(id);
                                                                                                if (manageSubsName != null) {
                                                                                                    id = R.id.manage_valid;
                                                                                                    AppCompatTextView manageValid = (AppCompatTextView) rootView.findViewById(id);
                                                                                                    if (manageValid != null) {
                                                                                                        id = R.id.preference_bottom_space;
                                                                                                        View preferenceBottomSpace = rootView.findViewById(id);
                                                                                                        if (preferenceBottomSpace != null) {
                                                                                                            id = R.id.preference_heading;
                                                                                                            AppCompatTextView preferenceHeading = (AppCompatTextView) rootView.findViewById(id);
                                                                                                            if (preferenceHeading != null) {
                                                                                                                // This id is camelCase, unlike the snake_case ids
                                                                                                                // around it. The name in R.id must match exactly, or
                                                                                                                // the lookup returns null and bind throws.
                                                                                                                id = R.id.preferenceList;
                                                                                                                UnEpoxyRecyclerView preferenceList = (UnEpoxyRecyclerView) rootView.findViewById(id);
                                                                                                                if (preferenceList != null) {
                                                                                                                    id = R.id.scroll_view;
                                                                                                                    // Descendants of the NestedScrollView are ordinary
                                                                                                                    // descendants of the root, so views placed inside it
                                                                                                                    // are found by the same root lookups.
                                                                                                                    NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
                                                                                                                    if (scrollView != null) {
                                                                                                                        id = R.id.space;
                                                                                                                        View space = rootView.findViewById(id);
                                                                                                                        // space is required like the others: a layout that
                                                                                                                        // uses this view only for spacing must still keep a
                                                                                                                        // view with this id for bind to succeed.
                                                                                                                        if (space != null) {
                                                                                                                            id = R.id.toolbar;
                                                                                                                            // The MaterialToolbar is only located here; the
                                                                                                                            // binding sets up no menu, title or navigation on
                                                                                                                            // it.
                                                                                                                            MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
                                                                                                                            if (toolbar != null) {
                                                                                                                                id = R.id.toolbarDivider;
                                                                                                                                View toolbarDivider = rootView.findViewById(id);
                                                                                                                                if (toolbarDivider != null) {
                                                                                                                                    // Reached only when all 31 lookups returned
                                                                                                                                    // non-null. The root is cast to ConstraintLayout
                                                                                                                                    // here, so a root of any other class fails with
                                                                                                                                    // ClassCastException even after every child was
                                                                                                                                    // found.
                                                                                                                                    return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView, barrier, divider, divider2, iconicContainer, iconicDivider, iconicPoint4Group, manageDate, manageDivider, manageDividerIconic, manageExtend, manageGoalImage, manageIconicPoint1, manageIconicPoint2, manageIconicPoint3, manageIconicPoint4, manageIconicPointImg, manageIconicPointImg2, manageIconicPointImg3, manageIconicPointImg4, manageIconicPrice, manageIconicTitle, manageIconicUpgrade, manageSubsName, manageValid, preferenceBottomSpace, preferenceHeading, preferenceList, scrollView, space, toolbar, toolbarDivider);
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
        // Example: if the layout lacks manage_valid, the first 23 checks pass, id is set to
        // R.id.manage_valid and the lookup returns null. Control then falls out of every enclosing
        // if, and the message ends with the resource name in the form package:id/manage_valid.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
