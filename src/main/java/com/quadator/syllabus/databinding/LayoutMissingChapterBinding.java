/*
 * Binds the missing-chapter layout: a pill button, an illustration, and a title and description
 * text, all found under one root ConstraintLayout. bind walks the four ids in a fixed order and
 * either builds the binding with every view in place or stops at the first absent id. In that case
 * it throws, reporting that id's resource name.
 */
package com.quadator.syllabus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.syllabus.R;

public final class LayoutMissingChapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as UnPillButton, so the view under go_to_syllabus must be that class or a subclass, or
     * the cast in bind fails.
     */
    @NonNull
    public final UnPillButton goToSyllabus;

    @NonNull
    public final AppCompatImageView ivIllustration;

    @NonNull
    public final AppCompatTextView tvMissingChapter;

    @NonNull
    public final AppCompatTextView tvMissingChapterDesc;

    private LayoutMissingChapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnPillButton goToSyllabus, @NonNull AppCompatImageView ivIllustration,
            @NonNull AppCompatTextView tvMissingChapter,
            @NonNull AppCompatTextView tvMissingChapterDesc) {
        this.rootView = rootView;
        this.goToSyllabus = goToSyllabus;
        this.ivIllustration = ivIllustration;
        this.tvMissingChapter = tvMissingChapter;
        this.tvMissingChapterDesc = tvMissingChapterDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMissingChapterBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search is what lets the code after the block report the right
        // view: if go_to_syllabus and iv_illustration are found but tv_missing_chapter is not, id
        // still holds R.id.tv_missing_chapter when the block is left.
        missingId: {
            id = R.id.go_to_syllabus;
            UnPillButton goToSyllabus = (UnPillButton) ViewBindings.findChildViewById(rootView, id);
            if (goToSyllabus == null) {
                break missingId;
            }
            id = R.id.iv_illustration;
            AppCompatImageView ivIllustration = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }
            id = R.id.tv_missing_chapter;
            AppCompatTextView tvMissingChapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMissingChapter == null) {
                break missingId;
            }
            id = R.id.tv_missing_chapter_desc;
            AppCompatTextView tvMissingChapterDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMissingChapterDesc == null) {
                break missingId;
            }
            return new LayoutMissingChapterBinding((ConstraintLayout) rootView, goToSyllabus,
                    ivIllustration, tvMissingChapter, tvMissingChapterDesc);
        }
        // Reached only by a break; getResourceName throws Resources.NotFoundException if the id is
        // unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
