/*
 * Binds the lmp_free_session_details_fragment layout, with a ConstraintLayout root, to seventeen
 * typed view references. These are a header, two images, two nested ConstraintLayouts, a
 * reschedule button and eleven text views. inflate creates the tree and hands it to bind, which
 * resolves every id in a fixed order. bind stops at the first id it cannot find and reports it by
 * resource name. The resulting object is immutable and holds only views belonging to the tree
 * returned by getRoot, so it lives only as long as the caller keeps that tree.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.unacademyhome.R;

/**
 * Only bind can create this type, because the constructor is private. A binding therefore exists
 * only once all seventeen lookups have succeeded.
 */
public final class LmpFreeSessionDetailsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnMassiveHeaderLayout header;

    @NonNull
    public final AppCompatImageView ivMentorAvatar;

    @NonNull
    public final AppCompatImageView ivSchedule;

    @NonNull
    public final ConstraintLayout layoutReschedule;

    @NonNull
    public final UnButtonNew rescheduleBtn;

    @NonNull
    public final ConstraintLayout sessionDetailsLayout;

    @NonNull
    public final AppCompatTextView tvMentorHelp;

    @NonNull
    public final AppCompatTextView tvMentorHelpOne;

    @NonNull
    public final AppCompatTextView tvMentorHelpThree;

    @NonNull
    public final AppCompatTextView tvMentorHelpTwo;

    @NonNull
    public final AppCompatTextView tvRescheduleMsg;

    @NonNull
    public final AppCompatTextView tvScheduleSubtitle;

    @NonNull
    public final AppCompatTextView tvScheduleTitle;

    @NonNull
    public final AppCompatTextView tvSessionDesc;

    @NonNull
    public final AppCompatTextView tvSessionSubtitle;

    @NonNull
    public final AppCompatTextView tvSessionTitle;

    /**
     * Arguments arrive in the same order bind resolves them. Since every parameter is a View
     * subtype, swapping two of the same type here would compile but point fields at the wrong
     * views.
     */
    private LmpFreeSessionDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnMassiveHeaderLayout header, @NonNull AppCompatImageView ivMentorAvatar,
            @NonNull AppCompatImageView ivSchedule, @NonNull ConstraintLayout layoutReschedule,
            @NonNull UnButtonNew rescheduleBtn, @NonNull ConstraintLayout sessionDetailsLayout,
            @NonNull AppCompatTextView tvMentorHelp, @NonNull AppCompatTextView tvMentorHelpOne,
            @NonNull AppCompatTextView tvMentorHelpThree, @NonNull AppCompatTextView tvMentorHelpTwo,
            @NonNull AppCompatTextView tvRescheduleMsg,
            @NonNull AppCompatTextView tvScheduleSubtitle,
            @NonNull AppCompatTextView tvScheduleTitle, @NonNull AppCompatTextView tvSessionDesc,
            @NonNull AppCompatTextView tvSessionSubtitle,
            @NonNull AppCompatTextView tvSessionTitle) {
        this.rootView = rootView;
        this.header = header;
        this.ivMentorAvatar = ivMentorAvatar;
        this.ivSchedule = ivSchedule;
        this.layoutReschedule = layoutReschedule;
        this.rescheduleBtn = rescheduleBtn;
        this.sessionDetailsLayout = sessionDetailsLayout;
        this.tvMentorHelp = tvMentorHelp;
        this.tvMentorHelpOne = tvMentorHelpOne;
        this.tvMentorHelpThree = tvMentorHelpThree;
        this.tvMentorHelpTwo = tvMentorHelpTwo;
        this.tvRescheduleMsg = tvRescheduleMsg;
        this.tvScheduleSubtitle = tvScheduleSubtitle;
        this.tvScheduleTitle = tvScheduleTitle;
        this.tvSessionDesc = tvSessionDesc;
        this.tvSessionSubtitle = tvSessionSubtitle;
        this.tvSessionTitle = tvSessionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmpFreeSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build suitable layout params for the
        // root. attachToRoot stays false so that attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.lmp_free_session_details_fragment, parent, false);
        // If attachToParent is true, parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both entry points go through bind, so an inflated tree missing any required id fails the
        // same way as one bound directly.
        return bind(root);
    }

    @NonNull
    public static LmpFreeSessionDetailsFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // R.id.header is also looked up by other bindings. The search is limited to the views
            // below rootView, so a header elsewhere on screen does not match.
            id = R.id.header;
            // findChildViewById returns its result with the declared type, so a view with this id
            // but of another class fails with ClassCastException rather than the missing-view
            // error.
            UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_mentor_avatar;
            AppCompatImageView ivMentorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivMentorAvatar == null) {
                break missingId;
            }

            id = R.id.iv_schedule;
            AppCompatImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
            if (ivSchedule == null) {
                break missingId;
            }

            id = R.id.layout_reschedule;
            // Lookups run from rootView, so views inside layoutReschedule or sessionDetailsLayout
            // can be found without first going through those containers.
            ConstraintLayout layoutReschedule = ViewBindings.findChildViewById(rootView, id);
            if (layoutReschedule == null) {
                break missingId;
            }

            // The reschedule button is required like every other view. A layout variant without it
            // cannot be bound at all.
            id = R.id.reschedule_btn;
            UnButtonNew rescheduleBtn = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleBtn == null) {
                break missingId;
            }

            id = R.id.session_details_layout;
            ConstraintLayout sessionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (sessionDetailsLayout == null) {
                break missingId;
            }

            id = R.id.tv_mentor_help;
            AppCompatTextView tvMentorHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvMentorHelp == null) {
                break missingId;
            }

            id = R.id.tv_mentor_help_one;
            AppCompatTextView tvMentorHelpOne = ViewBindings.findChildViewById(rootView, id);
            if (tvMentorHelpOne == null) {
                break missingId;
            }

            // Three is checked before two, so if tv_mentor_help_two and tv_mentor_help_three are
            // both missing, the exception names tv_mentor_help_three.
            id = R.id.tv_mentor_help_three;
            AppCompatTextView tvMentorHelpThree = ViewBindings.findChildViewById(rootView, id);
            if (tvMentorHelpThree == null) {
                break missingId;
            }

            id = R.id.tv_mentor_help_two;
            AppCompatTextView tvMentorHelpTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvMentorHelpTwo == null) {
                break missingId;
            }

            id = R.id.tv_reschedule_msg;
            AppCompatTextView tvRescheduleMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRescheduleMsg == null) {
                break missingId;
            }

            id = R.id.tv_schedule_subtitle;
            AppCompatTextView tvScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_schedule_title;
            AppCompatTextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleTitle == null) {
                break missingId;
            }

            id = R.id.tv_session_desc;
            AppCompatTextView tvSessionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionDesc == null) {
                break missingId;
            }

            id = R.id.tv_session_subtitle;
            AppCompatTextView tvSessionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_session_title;
            AppCompatTextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionTitle == null) {
                break missingId;
            }

            // Reaching this line means every lookup returned non-null. The cast then still
            // requires the root element itself to be a ConstraintLayout.
            return new LmpFreeSessionDetailsFragmentBinding((ConstraintLayout) rootView, header,
                    ivMentorAvatar, ivSchedule, layoutReschedule, rescheduleBtn, sessionDetailsLayout,
                    tvMentorHelp, tvMentorHelpOne, tvMentorHelpThree, tvMentorHelpTwo, tvRescheduleMsg,
                    tvScheduleSubtitle, tvScheduleTitle, tvSessionDesc, tvSessionSubtitle,
                    tvSessionTitle);
        }
        // id keeps the value of the lookup that broke out of the block, and getResourceName turns
        // it into a "package:id/entry" string. For example, a missing tv_session_desc is reported
        // as "Missing required view with ID: <package>:id/tv_session_desc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
