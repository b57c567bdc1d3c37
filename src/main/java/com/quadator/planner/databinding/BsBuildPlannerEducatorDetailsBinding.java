/*
 * Turns an inflated educator-details bottom sheet layout into one object that holds a typed
 * reference to each child the screen code reads. inflate builds the view tree from
 * R.layout.bs_build_planner_educator_details and passes its root to bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent. Two child rows
 * are wrapped in ItemBuildPlannerStatsRowBinding rather than kept as plain views. The object holds
 * nothing but final references, so it is tied to the single tree it was built from.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.planner.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; once construction
 * succeeds, every public field is final and holds a view that bind actually found.
 */
public final class BsBuildPlannerEducatorDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the given view to ConstraintLayout
     * only after all child lookups succeed, so a root of another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnBottomSheetHeader bsHeader;
    @NonNull
    public final UnButtonNew btnFollow;
    @NonNull
    public final UnDivider dividerFooter;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final LottieAnimationView textFollowersLottie;
    @NonNull
    public final AppCompatTextView tvEduBio;
    @NonNull
    public final AppCompatTextView tvEduName;
    @NonNull
    public final AppCompatTextView tvExperience;
    @NonNull
    public final AppCompatTextView tvFollowers;
    @NonNull
    public final AppCompatTextView tvLanguageKnown;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvStatsHeader;
    @NonNull
    public final AppCompatTextView tvTeachingSince;
    /**
     * A ConstraintLayout found under the root by vg_content; it is a separate object from rootView
     * even though both have the same class.
     */
    @NonNull
    public final ConstraintLayout vgContent;
    @NonNull
    public final LinearLayout vgFollowers;
    /**
     * Holds the binding built from the view found under vg_lesson_views, not the view itself;
     * vgWatchMins below is built the same way from vg_watch_mins.
     */
    @NonNull
    public final ItemBuildPlannerStatsRowBinding vgLessonViews;
    @NonNull
    public final ItemBuildPlannerStatsRowBinding vgWatchMins;
    @NonNull
    public final UnHorizontalLoader viewLoader;

    /**
     * Only stores references and does no lookup or null check, so the non-null promise on each
     * field depends on bind having found every view first.
     */
    private BsBuildPlannerEducatorDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull UnBottomSheetHeader bsHeader, @NonNull UnButtonNew btnFollow, @NonNull UnDivider dividerFooter, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull LottieAnimationView textFollowersLottie, @NonNull AppCompatTextView tvEduBio, @NonNull AppCompatTextView tvEduName, @NonNull AppCompatTextView tvExperience, @NonNull AppCompatTextView tvFollowers, @NonNull AppCompatTextView tvLanguageKnown, @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvStatsHeader, @NonNull AppCompatTextView tvTeachingSince, @NonNull ConstraintLayout vgContent, @NonNull LinearLayout vgFollowers, @NonNull ItemBuildPlannerStatsRowBinding vgLessonViews, @NonNull ItemBuildPlannerStatsRowBinding vgWatchMins, @NonNull UnHorizontalLoader viewLoader) {
        this.rootView = rootView;
        this.bsHeader = bsHeader;
        this.btnFollow = btnFollow;
        this.dividerFooter = dividerFooter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.textFollowersLottie = textFollowersLottie;
        this.tvEduBio = tvEduBio;
        this.tvEduName = tvEduName;
        this.tvExperience = tvExperience;
        this.tvFollowers = tvFollowers;
        this.tvLanguageKnown = tvLanguageKnown;
        this.tvLocation = tvLocation;
        this.tvStatsHeader = tvStatsHeader;
        this.tvTeachingSince = tvTeachingSince;
        this.vgContent = vgContent;
        this.vgFollowers = vgFollowers;
        this.vgLessonViews = vgLessonViews;
        this.vgWatchMins = vgWatchMins;
        this.viewLoader = viewLoader;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout against viewGroup, attaches the root only when attachToParent is true,
     * then binds the children; a true attachToParent needs a non-null viewGroup because addView is
     * called on it.
     */
    @NonNull
    public static BsBuildPlannerEducatorDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view and makes it return the
        // layout's own root instead of viewGroup, while viewGroup still supplies the parent used
        // to build the root's layout params; bind needs that root because it casts it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.bs_build_planner_educator_details, viewGroup, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the parent link that attachToParent asks
            // for, while the value passed to bind stays the layout root.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each required id in declaration order and builds the binding
     * only when every lookup returns a view; any null skips the remaining nested ifs and reaches
     * the throw at the end.
     */
    @NonNull
    public static BsBuildPlannerEducatorDetailsBinding bind(@NonNull View rootView) {
        // Holds the untyped vg_lesson_views result; it is assigned inside the vg_followers
        // condition so that this lookup runs only after vg_followers has been found.
        View findChildViewById;
        // viewId always holds the id of the lookup tried most recently, so a failure reports
        // exactly that id rather than the first or last id in the chain.
        int viewId = R.id.bs_header;
        // Each cast is to the class declared for that id, so a view of another class under the
        // same id throws ClassCastException here instead of the missing-view error.
        UnBottomSheetHeader unBottomSheetHeader = (UnBottomSheetHeader) ViewBindings.findChildViewById(rootView, viewId);
        if (unBottomSheetHeader != null) {
            viewId = R.id.btn_follow;
            UnButtonNew unButtonNew = (UnButtonNew) ViewBindings.findChildViewById(rootView, viewId);
            if (unButtonNew != null) {
                viewId = R.id.divider_footer;
                UnDivider unDivider = (UnDivider) ViewBindings.findChildViewById(rootView, viewId);
                if (unDivider != null) {
                    viewId = R.id.guideline_end;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                    if (guideline != null) {
                        viewId = R.id.guideline_start;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                        if (guideline2 != null) {
                            viewId = R.id.text_followers_lottie;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, viewId);
                            if (lottieAnimationView != null) {
                                viewId = R.id.tv_edu_bio;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (appCompatTextView != null) {
                                    viewId = R.id.tv_edu_name;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (appCompatTextView2 != null) {
                                        viewId = R.id.tv_experience;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (appCompatTextView3 != null) {
                                            viewId = R.id.tv_followers;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (appCompatTextView4 != null) {
                                                viewId = R.id.tv_language_known;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (appCompatTextView5 != null) {
                                                    viewId = R.id.tv_location;
                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (appCompatTextView6 != null) {
                                                        viewId = R.id.tv_stats_header;
                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (appCompatTextView7 != null) {
                                                            viewId = R.id.tv_teaching_since;
                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (appCompatTextView8 != null) {
                                                                viewId = R.id.vg_content;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (constraintLayout != null) {
                                                                    viewId = R.id.vg_followers;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                    // The && short-circuits: when vg_followers is null,
                                                                    // viewId stays R.id.vg_followers and that id is
                                                                    // reported; when it is present, viewId becomes
                                                                    // R.id.vg_lesson_views before the lookup, so a
                                                                    // missing row is reported under its own id.
                                                                    if (linearLayout != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (viewId = R.id.vg_lesson_views))) != null) {
                                                                        // The lesson row view goes to
                                                                        // ItemBuildPlannerStatsRowBinding.bind at once,
                                                                        // before vg_watch_mins is searched; the same row
                                                                        // binding class serves both stats rows.
                                                                        ItemBuildPlannerStatsRowBinding bind = ItemBuildPlannerStatsRowBinding.bind(findChildViewById);
                                                                        viewId = R.id.vg_watch_mins;
                                                                        View findChildViewById3 = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (findChildViewById3 != null) {
                                                                            ItemBuildPlannerStatsRowBinding bind2 = ItemBuildPlannerStatsRowBinding.bind(findChildViewById3);
                                                                            viewId = R.id.view_loader;
                                                                            UnHorizontalLoader unHorizontalLoader = (UnHorizontalLoader) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (unHorizontalLoader != null) {
                                                                                // Reached only when all lookups succeed, which is
                                                                                // the only point where rootView is cast to
                                                                                // ConstraintLayout.
                                                                                return new BsBuildPlannerEducatorDetailsBinding((ConstraintLayout) rootView, unBottomSheetHeader, unButtonNew, unDivider, guideline, guideline2, lottieAnimationView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, constraintLayout, linearLayout, bind, bind2, unHorizontalLoader);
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
        // Every failed lookup falls through to here. For example, with tv_edu_bio absent the chain
        // stops right after that lookup, viewId is R.id.tv_edu_bio, and getResourceName adds its
        // full name, in the form package:id/tv_edu_bio, to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
