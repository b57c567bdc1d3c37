/*
 * Binds the educator list row layout, whose root must be a ConstraintLayout, to typed references
 * for its avatar, btnFollow button, name, subtitle and bio texts, and the barrier and three
 * guidelines that position them. Only bind can create an instance, since the constructor is
 * private, and it expects a view tree inflated elsewhere. The nine children are looked up in
 * alphabetical id order, and each one is required. The first absent id ends the search and is
 * reported by name in a NullPointerException.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.planner.R;

public final class ItemBuildPlannerEducatorListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The barrier and guideline references are layout helpers, yet bind still treats them as
     * required, so removing one from the layout makes binding fail.
     */
    @NonNull
    public final Barrier barrierTopBio;

    @NonNull
    public final UnPillButton btnFollow;

    @NonNull
    public final UnEducatorAvatar educatorAvatar;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final AppCompatTextView tvBio;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * Stores the references unchanged; its only caller is bind, which passes views already found
     * under rootView, so every field is non-null.
     */
    private ItemBuildPlannerEducatorListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierTopBio, @NonNull UnPillButton btnFollow,
            @NonNull UnEducatorAvatar educatorAvatar, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineTop,
            @NonNull AppCompatTextView tvBio, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvSubtitle) {
        this.rootView = rootView;
        this.barrierTopBio = barrierTopBio;
        this.btnFollow = btnFollow;
        this.educatorAvatar = educatorAvatar;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.tvBio = tvBio;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up children through ViewBindings.findChildViewById, which searches below rootView
     * rather than matching rootView itself.
     */
    @NonNull
    public static ItemBuildPlannerEducatorListBinding bind(@NonNull View rootView) {
        int id;
        // If both tv_name and tv_subtitle are missing, the error names tv_name, because the checks
        // stop at the first gap in this order.
        missingId: {
            id = R.id.barrier_top_bio;
            Barrier barrierTopBio = ViewBindings.findChildViewById(rootView, id);
            if (barrierTopBio == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.educator_avatar;
            UnEducatorAvatar educatorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (educatorAvatar == null) {
                break missingId;
            }

            id = R.id.guideline_bottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.tv_bio;
            AppCompatTextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The root is cast only here, after all nine lookups succeed, so a root that is not a
            // ConstraintLayout passes the lookups and then fails with ClassCastException.
            return new ItemBuildPlannerEducatorListBinding((ConstraintLayout) rootView,
                    barrierTopBio, btnFollow, educatorAvatar, guidelineBottom, guidelineEnd,
                    guidelineTop, tvBio, tvName, tvSubtitle);
        }
        // Reached only by a break, with id holding the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
