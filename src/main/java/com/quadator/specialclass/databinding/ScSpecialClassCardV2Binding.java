/*
 * Gives callers typed references to the sixteen child views of the special class card layout, so
 * they need no lookups of their own. inflate adds the layout to a parent the caller must supply,
 * then hands that parent to bind. bind finds each required child by id in a fixed order and passes
 * them all to the private constructor. The result is either a binding whose widget fields all
 * refer to found views, or an exception naming the first id that was not found.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.specialclass.R;

public final class ScSpecialClassCardV2Binding implements ViewBinding {
    /**
     * The barrier and the four guidelines are layout helpers, but they are bound like the visible
     * widgets, so a layout without any one of them makes bind throw.
     */
    @NonNull
    public final Barrier barrierAvatarBottom;
    @NonNull
    public final ConstraintLayout btnNotifyMe;
    @NonNull
    public final UnCourseThumbnail courseAvatar;
    @NonNull
    public final ShapeableImageView courseIconV2;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageView imgEnd;
    @NonNull
    public final ImageView imgStart;
    @NonNull
    public final LinearProgressIndicator progress;
    @NonNull
    public final UnTagTextView tagLive;
    @NonNull
    public final TextView tvSchedule;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds whatever view was passed to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    /**
     * The parameter order must match the call in bind. The four Guideline parameters share a type,
     * and so do the four TextView parameters, so swapping two of them would still compile but
     * would store the wrong view in a field.
     */
    private ScSpecialClassCardV2Binding(@NonNull View view, @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout, @NonNull UnCourseThumbnail unCourseThumbnail, @NonNull ShapeableImageView shapeableImageView, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull UnTagTextView unTagTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = view;
        this.barrierAvatarBottom = barrier;
        this.btnNotifyMe = constraintLayout;
        this.courseAvatar = unCourseThumbnail;
        this.courseIconV2 = shapeableImageView;
        this.guidelineBottom = guideline;
        this.guidelineEnd = guideline2;
        this.guidelineStart = guideline3;
        this.guidelineTop = guideline4;
        this.imgEnd = imageView;
        this.imgStart = imageView2;
        this.progress = linearProgressIndicator;
        this.tagLive = unTagTextView;
        this.tvSchedule = textView;
        this.tvSubtitle = textView2;
        this.tvText = textView3;
        this.tvTitle = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
    
    /**
     * The parent is required because the two-argument LayoutInflater.inflate attaches the inflated
     * views to it when it is non-null, and bind then searches that parent for them.
     */
    @NonNull
    public static ScSpecialClassCardV2Binding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        // The explicit check gives a failure named parent before any inflation happens, even when
        // a caller ignores the NonNull annotation.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.sc_special_class_card_v2, viewGroup);
        // The binding is built from the parent, so getRoot returns the caller's ViewGroup, which
        // also holds any children it had before, and not a view created from the layout.
        return bind(viewGroup);
    }
    
    /**
     * Fails fast on the first missing view instead of returning a partial binding. The lookups
     * follow the alphabetical order of the id names, which is also the constructor's parameter
     * order.
     */
    @NonNull
    public static ScSpecialClassCardV2Binding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.barrier_avatar_bottom;
        // findChildViewById searches the children of view rather than view itself. If the found
        // view has a matching id but a different class, the assignment fails with
        // ClassCastException rather than the missing view message.
        final Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.btn_notify_me;
            final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.course_avatar;
                final UnCourseThumbnail unCourseThumbnail = ViewBindings.findChildViewById(view, id);
                if (unCourseThumbnail != null) {
                    id = R.id.course_icon_v2;
                    final ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, id);
                    if (shapeableImageView != null) {
                        id = R.id.guideline_bottom;
                        final Guideline guideline = ViewBindings.findChildViewById(view, id);
                        if (guideline != null) {
                            id = R.id.guideline_end;
                            final Guideline guideline2 = ViewBindings.findChildViewById(view, id);
                            if (guideline2 != null) {
                                id = R.id.guideline_start;
                                final Guideline guideline3 = ViewBindings.findChildViewById(view, id);
                                if (guideline3 != null) {
                                    id = R.id.guideline_top;
                                    final Guideline guideline4 = ViewBindings.findChildViewById(view, id);
                                    if (guideline4 != null) {
                                        id = R.id.img_end;
                                        final ImageView imageView = ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R.id.img_start;
                                            final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                            if (imageView2 != null) {
                                                id = R.id.progress;
                                                final LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(view, id);
                                                if (linearProgressIndicator != null) {
                                                    id = R.id.tag_live;
                                                    final UnTagTextView unTagTextView = ViewBindings.findChildViewById(view, id);
                                                    if (unTagTextView != null) {
                                                        id = R.id.tv_schedule;
                                                        final TextView textView = ViewBindings.findChildViewById(view, id);
                                                        if (textView != null) {
                                                            id = R.id.tv_subtitle;
                                                            final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                            if (textView2 != null) {
                                                                id = R.id.tv_text;
                                                                final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                if (textView3 != null) {
                                                                    id = R.id.tv_title;
                                                                    final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                    if (textView4 != null) {
                                                                        // Reached only when all sixteen lookups have
                                                                        // returned a view.
                                                                        return new ScSpecialClassCardV2Binding(view, barrier, constraintLayout, unCourseThumbnail, shapeableImageView, guideline, guideline2, guideline3, guideline4, imageView, imageView2, linearProgressIndicator, unTagTextView, textView, textView2, textView3, textView4);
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
        // Example: if the barrier and btn_notify_me are found but course_avatar is not, id still
        // equals R.id.course_avatar when control falls through to here. getResourceName then turns
        // it into a package:id/course_avatar style name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        // Throwing NullPointerException means callers need no try block, but the layout and this
        // class must keep the same ids and types, or every bind of this card fails.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
