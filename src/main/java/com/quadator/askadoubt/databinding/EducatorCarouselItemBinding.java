/*
 * Binds an educator carousel card laid out in a ConstraintLayout: an avatar, a background image,
 * title, subject and doubt-count texts, a pill button, plus the guidelines and barrier that
 * position them. bind takes an inflated root and treats the root itself as cardContainer. It then
 * looks up the eleven children by id in a fixed order, stopping at the first one that is missing
 * and throwing a NullPointerException that names it. The returned holder only stores references;
 * it does not read or change the views.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class EducatorCarouselItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This Barrier and the four Guideline fields below are ConstraintLayout helpers that take no
     * space on screen; their positions only shape where the other children sit.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final UnPillButton button;

    /**
     * Same object as rootView, so it and getRoot() refer to one view; changes made through either
     * show up on both.
     */
    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final AppCompatTextView doubtCount;

    @NonNull
    public final ShapeableImageView educatorAvatar;

    @NonNull
    public final AppCompatImageView educatorBg;

    @NonNull
    public final AppCompatTextView educatorTitle;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineMid;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final AppCompatTextView subject;

    private EducatorCarouselItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottom,
            @NonNull UnPillButton button,
            @NonNull ConstraintLayout cardContainer,
            @NonNull AppCompatTextView doubtCount,
            @NonNull ShapeableImageView educatorAvatar,
            @NonNull AppCompatImageView educatorBg,
            @NonNull AppCompatTextView educatorTitle,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineMid,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineTop,
            @NonNull AppCompatTextView subject
    ) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.button = button;
        this.cardContainer = cardContainer;
        this.doubtCount = doubtCount;
        this.educatorAvatar = educatorAvatar;
        this.educatorBg = educatorBg;
        this.educatorTitle = educatorTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMid = guidelineMid;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.subject = subject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducatorCarouselItemBinding bind(@NonNull View rootView) {
            // The root itself serves as the card container, so it is cast rather than looked up;
            // the cast throws ClassCastException before any lookup if the root is not a
            // ConstraintLayout.
            ConstraintLayout cardContainer = (ConstraintLayout) rootView
                    ;
            int id;
            missingId: {
                // Lookups run in this order and the first null wins: with both button and subject
                // absent, the block is left at button and the message names only that id.
                id = R.id.barrier_bottom;
                Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
                if (barrierBottom == null) {
                    break missingId;
                }

                id = R.id.button;
                UnPillButton button = ViewBindings.findChildViewById(rootView, id);
                if (button == null) {
                    break missingId;
                }

                id = R.id.doubtCount;
                AppCompatTextView doubtCount = ViewBindings.findChildViewById(rootView, id);
                if (doubtCount == null) {
                    break missingId;
                }

                id = R.id.educator_avatar;
                ShapeableImageView educatorAvatar = ViewBindings.findChildViewById(rootView, id);
                if (educatorAvatar == null) {
                    break missingId;
                }

                id = R.id.educator_bg;
                AppCompatImageView educatorBg = ViewBindings.findChildViewById(rootView, id);
                if (educatorBg == null) {
                    break missingId;
                }

                id = R.id.educatorTitle;
                AppCompatTextView educatorTitle = ViewBindings.findChildViewById(rootView, id);
                if (educatorTitle == null) {
                    break missingId;
                }

                // The guidelines are required just like the visible views; a layout without any
                // one of them fails bind even though nothing visible is missing.
                id = R.id.guideline_end;
                Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                if (guidelineEnd == null) {
                    break missingId;
                }

                id = R.id.guideline_mid;
                Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
                if (guidelineMid == null) {
                    break missingId;
                }

                id = R.id.guideline_start;
                Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                if (guidelineStart == null) {
                    break missingId;
                }

                id = R.id.guideline_top;
                Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
                if (guidelineTop == null) {
                    break missingId;
                }

                id = R.id.subject;
                AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
                if (subject == null) {
                    break missingId;
                }

                // rootView is cast again here and passed both as the root and, through
                // cardContainer, as a field, so the holder stores the root twice.
                return new EducatorCarouselItemBinding((ConstraintLayout) rootView,
                        barrierBottom, button, cardContainer, doubtCount, educatorAvatar,
                        educatorBg, educatorTitle, guidelineEnd, guidelineMid, guidelineStart,
                        guidelineTop, subject);
            }
            // Reached only through a break, with id holding the lookup that returned null;
            // getResourceName turns it into the full resource name, such as one ending in
            // id/subject, for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
