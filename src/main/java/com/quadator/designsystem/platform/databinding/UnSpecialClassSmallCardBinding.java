/*
 * Gives typed access to the views of the un_special_class_small_card layout so callers can reach
 * them without repeated id lookups. inflate adds the layout's views into a given parent and then
 * calls bind on that parent, so the parent becomes the binding's root. bind looks up every
 * required id in a fixed order and builds an instance only when all of them are found. Otherwise
 * it throws, naming the first id that was not found. The fields are set once in the private
 * constructor and never reassigned.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnSpecialClassSmallCardBinding implements ViewBinding {
    /**
     * The view passed to bind and returned by getRoot. After inflate it is the caller's parent
     * group, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Every public field is non-null once a binding exists, because bind constructs an instance
     * only after all 17 lookups have succeeded.
     */
    @NonNull
    public final Barrier barrierThumbBottom;

    /**
     * The barriers and guidelines are ConstraintLayout helpers that position other views. They are
     * looked up like any other view and are just as required.
     */
    @NonNull
    public final Barrier barrierThumbEnd;

    @NonNull
    public final UnCourseThumbnail courseThumbnail;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView imgLanguageTag;

    @NonNull
    public final ImageView imgReminder;

    @NonNull
    public final ShapeableImageView imgThumbnail;

    @NonNull
    public final UnPlayIconView play;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final UnTagTextView tagLive;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEducator;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopicGroup;

    /**
     * Private, so instances come only from bind, which passes views it has already found. The
     * arguments are stored without further checks.
     */
    private UnSpecialClassSmallCardBinding(@NonNull View rootView, @NonNull Barrier barrierThumbBottom,
            @NonNull Barrier barrierThumbEnd, @NonNull UnCourseThumbnail courseThumbnail,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull ImageView imgLanguageTag, @NonNull ImageView imgReminder,
            @NonNull ShapeableImageView imgThumbnail, @NonNull UnPlayIconView play,
            @NonNull LinearProgressIndicator progress, @NonNull UnTagTextView tagLive,
            @NonNull TextView tvDate, @NonNull TextView tvEducator, @NonNull TextView tvTitle,
            @NonNull TextView tvTopicGroup) {
        this.rootView = rootView;
        this.barrierThumbBottom = barrierThumbBottom;
        this.barrierThumbEnd = barrierThumbEnd;
        this.courseThumbnail = courseThumbnail;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imgLanguageTag = imgLanguageTag;
        this.imgReminder = imgReminder;
        this.imgThumbnail = imgThumbnail;
        this.play = play;
        this.progress = progress;
        this.tagLive = tagLive;
        this.tvDate = tvDate;
        this.tvEducator = tvEducator;
        this.tvTitle = tvTitle;
        this.tvTopicGroup = tvTopicGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses the two-argument inflate, which attaches the layout's views directly to parent, and
     * then binds against parent. Callers cannot opt out of attaching, and the returned binding's
     * root is parent itself.
     */
    @NonNull
    public static UnSpecialClassSmallCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull is not enforced at run time. Null fails here with
        // the message "parent", before anything is inflated.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.un_special_class_small_card, parent);
        return bind(parent);
    }

    /**
     * Works on any view that already contains these ids, whether it came from inflate or from
     * elsewhere. Every id is required.
     */
    @NonNull
    public static UnSpecialClassSmallCardBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so that when a lookup fails and the block is left, it still
        // holds the id that was not found.
        int id;
        // A labeled block: each break skips the return and falls through to the error path below,
        // so reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.barrier_thumb_bottom;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with this id but a different class raises ClassCastException, not
            // the missing-view error.
            Barrier barrierThumbBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierThumbBottom == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so when several views are absent only the earliest
            // one in this order is reported.
            id = R.id.barrier_thumb_end;
            Barrier barrierThumbEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierThumbEnd == null) {
                break missingId;
            }

            id = R.id.course_thumbnail;
            UnCourseThumbnail courseThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (courseThumbnail == null) {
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

            id = R.id.img_language_tag;
            ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguageTag == null) {
                break missingId;
            }

            id = R.id.img_reminder;
            ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
            if (imgReminder == null) {
                break missingId;
            }

            id = R.id.img_thumbnail;
            ShapeableImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.play;
            UnPlayIconView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tag_live;
            UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
            if (tagLive == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_educator;
            TextView tvEducator = ViewBindings.findChildViewById(rootView, id);
            if (tvEducator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_topic_group;
            TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicGroup == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type (four
            // Guidelines, four TextViews), so a swapped pair still compiles but binds the wrong
            // views.
            return new UnSpecialClassSmallCardBinding(rootView, barrierThumbBottom, barrierThumbEnd, courseThumbnail, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, imgLanguageTag, imgReminder, imgThumbnail, play, progress, tagLive, tvDate, tvEducator, tvTitle, tvTopicGroup);
        }
        // Converts the failed id into its full resource name. For example, a missing tv_date
        // leaves id set to R.id.tv_date, and the thrown message ends in ":id/tv_date".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
