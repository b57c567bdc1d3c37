/*
 * Gives typed access to the fourteen required child views of a batch item layout, so code holding
 * a binding reads them as final fields instead of searching by id. bind walks a fixed list of ids
 * beneath the supplied root and casts each hit to its widget class. Only when every id is present
 * does it build an instance around the root, cast to ConstraintLayout. The first absent id ends
 * the walk with an exception naming it. getRoot hands back that same root, and no field changes
 * after construction.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.discover.R;

public final class PrimaryBatchItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
     * whole set toggles together without touching each view.
     */
    @NonNull
    public final Group groupBatchTiming;
    @NonNull
    public final Group groupLearnerCount;
    @NonNull
    public final AppCompatImageView ivBatchThumbnail;
    @NonNull
    public final AppCompatImageView ivBatchThumbnailGradient;
    @NonNull
    public final AppCompatImageView ivBatchTiming;
    @NonNull
    public final AppCompatImageView ivStartDateLeft;
    @NonNull
    public final AppCompatImageView ivStartDateRight;
    /**
     * Typed as the design-system animation view; bind casts to this class, so the layout must
     * declare it, or a subclass, under lv_learner_count.
     */
    @NonNull
    public final UnLottieAnimationView lvLearnerCount;
    @NonNull
    public final AppCompatTextView tvBatchName;
    @NonNull
    public final AppCompatTextView tvBatchTiming;
    @NonNull
    public final AppCompatTextView tvLearnerCount;
    /**
     * Declared as a plain TextView rather than AppCompatTextView, so any TextView under tv_preview
     * satisfies the cast in bind.
     */
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final AppCompatTextView tvStartDate;
    /**
     * A LinearLayoutCompat container; any views inside it are not bound here and are reachable
     * only through it.
     */
    @NonNull
    public final LinearLayoutCompat watchPreviewBtn;

    /**
     * Private and only reached from bind after every reference has been found; it just stores them
     * in the final fields.
     */
    private PrimaryBatchItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBatchTiming, @NonNull Group groupLearnerCount, @NonNull AppCompatImageView ivBatchThumbnail, @NonNull AppCompatImageView ivBatchThumbnailGradient, @NonNull AppCompatImageView ivBatchTiming, @NonNull AppCompatImageView ivStartDateLeft, @NonNull AppCompatImageView ivStartDateRight, @NonNull UnLottieAnimationView lvLearnerCount, @NonNull AppCompatTextView tvBatchName, @NonNull AppCompatTextView tvBatchTiming, @NonNull AppCompatTextView tvLearnerCount, @NonNull TextView tvPreview, @NonNull AppCompatTextView tvStartDate, @NonNull LinearLayoutCompat watchPreviewBtn) {
        this.rootView = rootView;
        this.groupBatchTiming = groupBatchTiming;
        this.groupLearnerCount = groupLearnerCount;
        this.ivBatchThumbnail = ivBatchThumbnail;
        this.ivBatchThumbnailGradient = ivBatchThumbnailGradient;
        this.ivBatchTiming = ivBatchTiming;
        this.ivStartDateLeft = ivStartDateLeft;
        this.ivStartDateRight = ivStartDateRight;
        this.lvLearnerCount = lvLearnerCount;
        this.tvBatchName = tvBatchName;
        this.tvBatchTiming = tvBatchTiming;
        this.tvLearnerCount = tvLearnerCount;
        this.tvPreview = tvPreview;
        this.tvStartDate = tvStartDate;
        this.watchPreviewBtn = watchPreviewBtn;
    }

    /**
     * Returns the root stored at construction, the same object passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Static and stateless: each call repeats all fourteen searches and returns a new binding, so
     * keeping the result avoids repeating the lookups for the same item view.
     */
    @NonNull
    public static PrimaryBatchItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the throw it names the first id whose lookup
        // returned null. For example, if every view up to tv_batch_name is found but
        // tv_batch_timing is not, id holds R.id.tv_batch_timing.
        int id = R.id.group_batch_timing;
        Group groupBatchTiming = (Group) ViewBindings.findChildViewById(rootView, id);
        if (groupBatchTiming != null) {
            id = R.id.group_learner_count;
            Group groupLearnerCount = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupLearnerCount != null) {
                id = R.id.iv_batch_thumbnail;
                AppCompatImageView ivBatchThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBatchThumbnail != null) {
                    id = R.id.iv_batch_thumbnail_gradient;
                    AppCompatImageView ivBatchThumbnailGradient = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBatchThumbnailGradient != null) {
                        id = R.id.iv_batch_timing;
                        AppCompatImageView ivBatchTiming = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivBatchTiming != null) {
                            id = R.id.iv_start_date_left;
                            AppCompatImageView ivStartDateLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivStartDateLeft != null) {
                                id = R.id.iv_start_date_right;
                                AppCompatImageView ivStartDateRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivStartDateRight != null) {
                                    id = R.id.lv_learner_count;
                                    // The cast runs before the null check. A view with this id but
                                    // of another class throws ClassCastException here, while a
                                    // missing view gives null and falls through to the throw
                                    // below.
                                    UnLottieAnimationView lvLearnerCount = (UnLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                    if (lvLearnerCount != null) {
                                        id = R.id.tv_batch_name;
                                        AppCompatTextView tvBatchName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBatchName != null) {
                                            id = R.id.tv_batch_timing;
                                            AppCompatTextView tvBatchTiming = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvBatchTiming != null) {
                                                id = R.id.tv_learner_count;
                                                AppCompatTextView tvLearnerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvLearnerCount != null) {
                                                    id = R.id.tv_preview;
                                                    // Cast to TextView to match the field's declared
                                                    // type; an AppCompatTextView in the layout also
                                                    // passes because it extends TextView.
                                                    TextView tvPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPreview != null) {
                                                        id = R.id.tv_start_date;
                                                        AppCompatTextView tvStartDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvStartDate != null) {
                                                            id = R.id.watch_preview_btn;
                                                            LinearLayoutCompat watchPreviewBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                            if (watchPreviewBtn != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // Casting the root here means a root of another
                                                                // class passes every child check and then fails with
                                                                // ClassCastException instead of the missing-view
                                                                // message.
                                                                return new PrimaryBatchItemBinding((ConstraintLayout) rootView, groupBatchTiming, groupLearnerCount, ivBatchThumbnail, ivBatchThumbnailGradient, ivBatchTiming, ivStartDateLeft, ivStartDateRight, lvLearnerCount, tvBatchName, tvBatchTiming, tvLearnerCount, tvPreview, tvStartDate, watchPreviewBtn);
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
        // The message uses getResourceName, which gives the full package:type/entry name of the
        // last id tried. It throws Resources.NotFoundException if rootView's resources do not
        // define that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
