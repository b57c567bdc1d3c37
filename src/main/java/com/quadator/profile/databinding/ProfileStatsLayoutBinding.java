/*
 * Gives callers typed, non-null access to the eighteen child views of a layout whose root is a
 * ConstraintLayout, so they read fields instead of searching by id. The static bind method
 * searches once. It looks up each id under the given root in a fixed order, and only if every
 * lookup succeeds does it call the private constructor, which stores the results. The first id
 * that cannot be found ends the search and is reported in a NullPointerException, so a binding
 * object never exists with a missing view. getRoot returns the same root view that was passed to
 * bind.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class ProfileStatsLayoutBinding implements ViewBinding {
    /**
     * Set only by the constructor, from the view passed to bind after its cast to
     * ConstraintLayout; getRoot returns it, while the child views below are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and every other public field is final and set once; bind checks each lookup result for
     * null before construction, so none of them is ever null on an object built through bind.
     */
    @NonNull
    public final ConstraintLayout clPslLessonContainer;

    @NonNull
    public final ConstraintLayout clPslMinsContainer;

    @NonNull
    public final ConstraintLayout clPslQuesContainer;

    @NonNull
    public final ConstraintLayout clPslTest;

    @NonNull
    public final AppCompatImageView ivPslLogoLesson;

    @NonNull
    public final AppCompatImageView ivPslLogoMin;

    @NonNull
    public final AppCompatImageView ivPslLogoQues;

    @NonNull
    public final AppCompatImageView ivPslLogoTest;

    @NonNull
    public final AppCompatTextView tvPslHeader;

    @NonNull
    public final AppCompatTextView tvPslHeaderLesson;

    @NonNull
    public final AppCompatTextView tvPslHeaderMin;

    @NonNull
    public final AppCompatTextView tvPslHeaderQues;

    @NonNull
    public final AppCompatTextView tvPslHeaderTest;

    @NonNull
    public final AppCompatTextView tvPslSubheadeMinr;

    @NonNull
    public final AppCompatTextView tvPslSubheader;

    @NonNull
    public final AppCompatTextView tvPslSubheaderLesson;

    @NonNull
    public final AppCompatTextView tvPslSubheaderQues;

    @NonNull
    public final AppCompatTextView tvPslSubheaderTest;

    /**
     * Private, so bind is the only way to build one; it stores its arguments without checks
     * because bind has already rejected every null.
     */
    private ProfileStatsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPslLessonContainer,
            @NonNull ConstraintLayout clPslMinsContainer,
            @NonNull ConstraintLayout clPslQuesContainer, @NonNull ConstraintLayout clPslTest,
            @NonNull AppCompatImageView ivPslLogoLesson,
            @NonNull AppCompatImageView ivPslLogoMin,
            @NonNull AppCompatImageView ivPslLogoQues,
            @NonNull AppCompatImageView ivPslLogoTest,
            @NonNull AppCompatTextView tvPslHeader,
            @NonNull AppCompatTextView tvPslHeaderLesson,
            @NonNull AppCompatTextView tvPslHeaderMin,
            @NonNull AppCompatTextView tvPslHeaderQues,
            @NonNull AppCompatTextView tvPslHeaderTest,
            @NonNull AppCompatTextView tvPslSubheadeMinr,
            @NonNull AppCompatTextView tvPslSubheader,
            @NonNull AppCompatTextView tvPslSubheaderLesson,
            @NonNull AppCompatTextView tvPslSubheaderQues,
            @NonNull AppCompatTextView tvPslSubheaderTest) {
        this.rootView = rootView;
        this.clPslLessonContainer = clPslLessonContainer;
        this.clPslMinsContainer = clPslMinsContainer;
        this.clPslQuesContainer = clPslQuesContainer;
        this.clPslTest = clPslTest;
        this.ivPslLogoLesson = ivPslLogoLesson;
        this.ivPslLogoMin = ivPslLogoMin;
        this.ivPslLogoQues = ivPslLogoQues;
        this.ivPslLogoTest = ivPslLogoTest;
        this.tvPslHeader = tvPslHeader;
        this.tvPslHeaderLesson = tvPslHeaderLesson;
        this.tvPslHeaderMin = tvPslHeaderMin;
        this.tvPslHeaderQues = tvPslHeaderQues;
        this.tvPslHeaderTest = tvPslHeaderTest;
        this.tvPslSubheadeMinr = tvPslSubheadeMinr;
        this.tvPslSubheader = tvPslSubheader;
        this.tvPslSubheaderLesson = tvPslSubheaderLesson;
        this.tvPslSubheaderQues = tvPslSubheaderQues;
        this.tvPslSubheaderTest = tvPslSubheaderTest;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers
     * can use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes the root of an already inflated layout, not a parent to inflate into; that view must
     * contain every required id and must itself be a ConstraintLayout. Example: if
     * cl_psl_lesson_container and cl_psl_mins_container are present but cl_psl_ques_container is
     * not, the first two lookups pass and the third sends control out of the block with id holding
     * the ques container's id.
     */
    @NonNull
    public static ProfileStatsLayoutBinding bind(@NonNull View rootView) {
        // The first child view that is not found leaves the block with its id in "id".
        int id;
        // A break jumps past the return to the lines after the block, so all eighteen failure
        // paths share one throw.
        missingId: {
            id = R.id.cl_psl_lesson_container;
            // findChildViewById returns null when no view under the root has this id; its generic
            // result is cast to ConstraintLayout at this assignment, so a view of another class
            // with the same id raises ClassCastException rather than the missing-view message.
            ConstraintLayout clPslLessonContainer = ViewBindings.findChildViewById(rootView, id);
            if (clPslLessonContainer == null) {
                break missingId;
            }

            id = R.id.cl_psl_mins_container;
            ConstraintLayout clPslMinsContainer = ViewBindings.findChildViewById(rootView, id);
            if (clPslMinsContainer == null) {
                break missingId;
            }

            id = R.id.cl_psl_ques_container;
            ConstraintLayout clPslQuesContainer = ViewBindings.findChildViewById(rootView, id);
            if (clPslQuesContainer == null) {
                break missingId;
            }

            id = R.id.cl_psl_test;
            ConstraintLayout clPslTest = ViewBindings.findChildViewById(rootView, id);
            if (clPslTest == null) {
                break missingId;
            }

            // The image views are searched after the four containers; the order matters only for
            // which id gets reported when more than one is missing.
            id = R.id.iv_psl_logo_lesson;
            AppCompatImageView ivPslLogoLesson = ViewBindings.findChildViewById(rootView, id);
            if (ivPslLogoLesson == null) {
                break missingId;
            }

            id = R.id.iv_psl_logo_min;
            AppCompatImageView ivPslLogoMin = ViewBindings.findChildViewById(rootView, id);
            if (ivPslLogoMin == null) {
                break missingId;
            }

            id = R.id.iv_psl_logo_ques;
            AppCompatImageView ivPslLogoQues = ViewBindings.findChildViewById(rootView, id);
            if (ivPslLogoQues == null) {
                break missingId;
            }

            id = R.id.iv_psl_logo_test;
            AppCompatImageView ivPslLogoTest = ViewBindings.findChildViewById(rootView, id);
            if (ivPslLogoTest == null) {
                break missingId;
            }

            // Ten text view lookups follow; if both tv_psl_header and tv_psl_subheader were
            // missing, only tv_psl_header would be named, because it is searched first.
            id = R.id.tv_psl_header;
            AppCompatTextView tvPslHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvPslHeader == null) {
                break missingId;
            }

            id = R.id.tv_psl_header_lesson;
            AppCompatTextView tvPslHeaderLesson = ViewBindings.findChildViewById(rootView, id);
            if (tvPslHeaderLesson == null) {
                break missingId;
            }

            id = R.id.tv_psl_header_min;
            AppCompatTextView tvPslHeaderMin = ViewBindings.findChildViewById(rootView, id);
            if (tvPslHeaderMin == null) {
                break missingId;
            }

            id = R.id.tv_psl_header_ques;
            AppCompatTextView tvPslHeaderQues = ViewBindings.findChildViewById(rootView, id);
            if (tvPslHeaderQues == null) {
                break missingId;
            }

            id = R.id.tv_psl_header_test;
            AppCompatTextView tvPslHeaderTest = ViewBindings.findChildViewById(rootView, id);
            if (tvPslHeaderTest == null) {
                break missingId;
            }

            id = R.id.tv_psl_subheade_minr;
            AppCompatTextView tvPslSubheadeMinr = ViewBindings.findChildViewById(rootView, id);
            if (tvPslSubheadeMinr == null) {
                break missingId;
            }

            id = R.id.tv_psl_subheader;
            AppCompatTextView tvPslSubheader = ViewBindings.findChildViewById(rootView, id);
            if (tvPslSubheader == null) {
                break missingId;
            }

            id = R.id.tv_psl_subheader_lesson;
            AppCompatTextView tvPslSubheaderLesson = ViewBindings.findChildViewById(rootView, id);
            if (tvPslSubheaderLesson == null) {
                break missingId;
            }

            id = R.id.tv_psl_subheader_ques;
            AppCompatTextView tvPslSubheaderQues = ViewBindings.findChildViewById(rootView, id);
            if (tvPslSubheaderQues == null) {
                break missingId;
            }

            id = R.id.tv_psl_subheader_test;
            AppCompatTextView tvPslSubheaderTest = ViewBindings.findChildViewById(rootView, id);
            if (tvPslSubheaderTest == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the cast of rootView is
            // made here, after the searches, so a root of the wrong class throws
            // ClassCastException even when every child exists.
            return new ProfileStatsLayoutBinding((ConstraintLayout) rootView, clPslLessonContainer,
                    clPslMinsContainer, clPslQuesContainer, clPslTest, ivPslLogoLesson,
                    ivPslLogoMin, ivPslLogoQues, ivPslLogoTest, tvPslHeader, tvPslHeaderLesson,
                    tvPslHeaderMin, tvPslHeaderQues, tvPslHeaderTest, tvPslSubheadeMinr,
                    tvPslSubheader, tvPslSubheaderLesson, tvPslSubheaderQues, tvPslSubheaderTest);
        }
        // getResourceName gives the full "package:type/entry" form of the id, e.g.
        // "com.quadator.profile:id/tv_psl_header", so the message names the exact entry that is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called bind as soon as the
        // layout lacks one required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
