/*
 * Binds an educator list row: a ConstraintLayout root with an avatar, title and subtext texts, a
 * tag, a notification tag, an end image and an end guideline. bind looks up these seven children
 * by id, one after another. It returns a holder of all of them, or throws a NullPointerException
 * naming the first id it could not find. The holder keeps the root privately and exposes it
 * through getRoot.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class EducatorListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnEducatorAvatar avatar;

    /**
     * Guideline is an invisible ConstraintLayout helper, but bind still requires it like any
     * visible child.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final UnNotificationTagView notificationTag;

    @NonNull
    public final UnTagTextView tag;

    @NonNull
    public final TextView tvSubtext;

    @NonNull
    public final TextView tvTitle;

    private EducatorListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UnEducatorAvatar avatar,
            @NonNull Guideline guidelineEnd,
            @NonNull ImageView imgEnd,
            @NonNull UnNotificationTagView notificationTag,
            @NonNull UnTagTextView tag,
            @NonNull TextView tvSubtext,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.guidelineEnd = guidelineEnd;
        this.imgEnd = imgEnd;
        this.notificationTag = notificationTag;
        this.tag = tag;
        this.tvSubtext = tvSubtext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducatorListItemBinding bind(@NonNull View rootView) {
            int id;
            missingId: {
                // Each step sets id before searching so that, on a null result, the break leaves
                // id naming exactly the view that was absent; for a row missing only img_end, the
                // message names img_end.
                id = R.id.avatar;
                UnEducatorAvatar avatar = ViewBindings.findChildViewById(rootView, id);
                if (avatar == null) {
                    break missingId;
                }

                // guideline_end is the same resource id the carousel card uses; findChildViewById
                // only searches under this root, so the two layouts do not clash.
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

                // The cast requires the root to be a ConstraintLayout; a root of another type
                // throws ClassCastException here, after every child lookup has already succeeded.
                return new EducatorListItemBinding((ConstraintLayout) rootView, avatar,
                        guidelineEnd, imgEnd, notificationTag, tag, tvSubtext, tvTitle);
            }
            // The exception carries only the resource name; no partial holder is returned.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
