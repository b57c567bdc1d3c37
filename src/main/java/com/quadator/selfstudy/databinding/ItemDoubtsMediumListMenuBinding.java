/*
 * Binds a medium list-menu row whose ConstraintLayout root holds a guideline, start and end
 * images, a notification tag, a tag text view, title and subtext text views, and a circular
 * flipping text view. Because the constructor is private and the only factory is the static bind,
 * an instance can come only from a root view that has already been inflated. bind finds the eight
 * children by ID in a fixed order and throws, naming the first one it cannot find, so every field
 * is non-null on any instance that exists.
 */
package com.quadator.selfstudy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.CircularFlippingTextView;
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.selfstudy.R;

public final class ItemDoubtsMediumListMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A layout helper that draws nothing, yet it is required like the visible children.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final UnNotificationTagView notificationTag;

    @NonNull
    public final UnTagTextView tag;

    @NonNull
    public final TextView tvSubtext;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CircularFlippingTextView viewSubtextList;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ItemDoubtsMediumListMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd, @NonNull ImageView imgEnd, @NonNull ImageView imgStart,
            @NonNull UnNotificationTagView notificationTag, @NonNull UnTagTextView tag,
            @NonNull TextView tvSubtext, @NonNull TextView tvTitle,
            @NonNull CircularFlippingTextView viewSubtextList) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.notificationTag = notificationTag;
        this.tag = tag;
        this.tvSubtext = tvSubtext;
        this.tvTitle = tvTitle;
        this.viewSubtextList = viewSubtextList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The Guideline is looked up like any other child, so removing it from the layout makes
     * binding fail. For example, with tag missing, the lookups for guideline_end, img_end,
     * img_start and notification_tag succeed, the break comes with id set to the tag ID, and
     * tv_subtext onward is skipped.
     */
    @NonNull
    public static ItemDoubtsMediumListMenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.img_end;
            ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
            if (imgEnd == null) {
                break missingId;
            }

            id = R.id.img_start;
            ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            id = R.id.notification_tag;
            UnNotificationTagView notificationTag = ViewBindings.findChildViewById(rootView, id);
            if (notificationTag == null) {
                break missingId;
            }

            id = R.id.tag;
            UnTagTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_subtext;
            TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_subtext_list;
            CircularFlippingTextView viewSubtextList = ViewBindings.findChildViewById(rootView, id);
            if (viewSubtextList == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root and throws ClassCastException for any other
            // root type, even when all eight children were found.
            return new ItemDoubtsMediumListMenuBinding((ConstraintLayout) rootView, guidelineEnd,
                    imgEnd, imgStart, notificationTag, tag, tvSubtext, tvTitle, viewSubtextList);
        }
        // Names the first missing view by its full resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
