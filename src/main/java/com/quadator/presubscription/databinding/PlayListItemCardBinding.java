/*
 * Binds a card layout rooted in a ConstraintLayout to ten required descendants: four Guideline
 * views, an image tag, four text views and a shaped avatar image. bind looks them up one by one in
 * the order the fields are declared and breaks out of the labelled block at the first null,
 * turning that id into a readable resource name for the exception. Only when all ten are found
 * does it cast the root and call the private constructor, so a returned binding never holds a null
 * field. The guidelines are fetched and kept like any other view, so removing one from the layout
 * makes binding fail.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.presubscription.R;

public final class PlayListItemCardBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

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
    public final TextView lessonCount;

    @NonNull
    public final TextView tvEducator;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopicGroup;

    @NonNull
    public final ShapeableImageView unetAvatar;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private PlayListItemCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineTop, @NonNull ImageView imgLanguageTag,
            @NonNull TextView lessonCount, @NonNull TextView tvEducator, @NonNull TextView tvTitle,
            @NonNull TextView tvTopicGroup, @NonNull ShapeableImageView unetAvatar) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imgLanguageTag = imgLanguageTag;
        this.lessonCount = lessonCount;
        this.tvEducator = tvEducator;
        this.tvTitle = tvTitle;
        this.tvTopicGroup = tvTopicGroup;
        this.unetAvatar = unetAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks run in a fixed order. If tv_educator and unet_avatar are both absent, the message
     * names tv_educator and the avatar is never searched for. A root that is not a
     * ConstraintLayout passes every lookup and then fails with ClassCastException at the cast
     * below.
     */
    @NonNull
    public static PlayListItemCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The label lets each failed lookup jump straight to the error path with id left at the
        // value it was checking, so no separate flag is needed.
        missingId: {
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

            id = R.id.lesson_count;
            TextView lessonCount = ViewBindings.findChildViewById(rootView, id);
            if (lessonCount == null) {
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

            id = R.id.unet_avatar;
            ShapeableImageView unetAvatar = ViewBindings.findChildViewById(rootView, id);
            if (unetAvatar == null) {
                break missingId;
            }

            return new PlayListItemCardBinding((ConstraintLayout) rootView, guidelineBottom,
                    guidelineEnd, guidelineStart, guidelineTop, imgLanguageTag, lessonCount,
                    tvEducator, tvTitle, tvTopicGroup, unetAvatar);
        }
        // Reachable only through a break, since the labelled block ends in a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
