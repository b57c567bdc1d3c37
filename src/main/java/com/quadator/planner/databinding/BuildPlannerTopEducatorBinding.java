/*
 * Binds an educator card rooted in a MaterialCardView to typed references for its follow pill
 * button, badge group and images, educator image, level background, two text views and a plain
 * badge background view. bind searches each id in declaration order and constructs the object only
 * when all of them are present; otherwise it throws, naming the id that failed. There is no
 * inflate method, so callers pass a view they have already created.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.planner.R;

public final class BuildPlannerTopEducatorBinding implements ViewBinding {
    @NonNull
    public final UnPillButton btnFollow;
    /**
     * A ConstraintLayout Group found by id like any other child; its visibility changes apply to
     * the views it references, and which views those are is set in the layout, not in this class.
     */
    @NonNull
    public final Group groupBadge;
    @NonNull
    public final AppCompatImageView imgBadge;
    @NonNull
    public final AppCompatImageView imgBadgeStroke;
    @NonNull
    public final ShapeableImageView imgEducator;
    @NonNull
    public final AppCompatImageView imgLevelBg;
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Typed only as View, so no cast is applied when it is found and any view class under
     * view_badge_bg is accepted.
     */
    @NonNull
    public final View viewBadgeBg;

    private BuildPlannerTopEducatorBinding(@NonNull MaterialCardView rootView, @NonNull UnPillButton btnFollow, @NonNull Group groupBadge, @NonNull AppCompatImageView imgBadge, @NonNull AppCompatImageView imgBadgeStroke, @NonNull ShapeableImageView imgEducator, @NonNull AppCompatImageView imgLevelBg, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle, @NonNull View viewBadgeBg) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.groupBadge = groupBadge;
        this.imgBadge = imgBadge;
        this.imgBadgeStroke = imgBadgeStroke;
        this.imgEducator = imgEducator;
        this.imgLevelBg = imgLevelBg;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewBadgeBg = viewBadgeBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the previous one returned a view, so the order of these checks
     * decides which missing id gets reported when several are absent.
     */
    @NonNull
    public static BuildPlannerTopEducatorBinding bind(@NonNull View rootView) {
        View findChildViewById;
        // viewId is reassigned before each lookup so the final exception can name the id that
        // returned null.
        int viewId = R.id.btn_follow;
        UnPillButton unPillButton = (UnPillButton) ViewBindings.findChildViewById(rootView, viewId);
        if (unPillButton != null) {
            viewId = R.id.group_badge;
            Group group = (Group) ViewBindings.findChildViewById(rootView, viewId);
            if (group != null) {
                viewId = R.id.img_badge;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (appCompatImageView != null) {
                    viewId = R.id.img_badge_stroke;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (appCompatImageView2 != null) {
                        viewId = R.id.img_educator;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (shapeableImageView != null) {
                            viewId = R.id.img_level_bg;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (appCompatImageView3 != null) {
                                viewId = R.id.tv_subtitle;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (appCompatTextView != null) {
                                    viewId = R.id.tv_title;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    // Short-circuit trace: if tv_title is null, viewId stays
                                    // R.id.tv_title; otherwise viewId is set to R.id.view_badge_bg
                                    // before that lookup, so either failure is reported under the
                                    // correct id.
                                    if (appCompatTextView2 != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (viewId = R.id.view_badge_bg))) != null) {
                                        // rootView is cast to MaterialCardView only here, after
                                        // every lookup passes, so a root of the wrong class throws
                                        // ClassCastException rather than the missing-view error.
                                        return new BuildPlannerTopEducatorBinding((MaterialCardView) rootView, unPillButton, group, appCompatImageView, appCompatImageView2, shapeableImageView, appCompatImageView3, appCompatTextView, appCompatTextView2, findChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup; the message appends the full resource name of the id held in
        // viewId at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
