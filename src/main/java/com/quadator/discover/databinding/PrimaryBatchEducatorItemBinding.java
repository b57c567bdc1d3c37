/*
 * Holds typed references to the views of one educator item layout, so code holding a binding
 * reaches them as final fields instead of searching by id. A caller passes the item's root view to
 * bind, which looks up fifteen required children by id in a fixed order and casts each to its
 * expected widget class. When all are found, bind hands them and the root to the private
 * constructor. If any lookup returns null, bind stops and throws, naming the id that failed.
 * getRoot returns that same root, and nothing in the binding changes after construction.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class PrimaryBatchEducatorItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers see the root as a ConstraintLayout
     * rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView divider;
    /**
     * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
     * references, so one call shows or hides that whole set together.
     */
    @NonNull
    public final Group groupFollower;
    @NonNull
    public final Group groupWatchMin;
    @NonNull
    public final AppCompatImageView ivEducatorBg;
    @NonNull
    public final AppCompatImageView ivEducatorLoader;
    @NonNull
    public final AppCompatImageView ivEducatorSubjectLeft;
    @NonNull
    public final AppCompatImageView ivEducatorSubjectRight;
    @NonNull
    public final AppCompatImageView ivEducatorThumbnail;
    @NonNull
    public final AppCompatImageView ivEducatorThumbnailGradient;
    @NonNull
    public final AppCompatTextView tvEducatorFollower;
    @NonNull
    public final AppCompatTextView tvEducatorName;
    @NonNull
    public final AppCompatTextView tvEducatorSubject;
    @NonNull
    public final AppCompatTextView tvEducatorWatchMin;
    @NonNull
    public final AppCompatTextView tvFollower;
    @NonNull
    public final AppCompatTextView tvWatchMin;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor only stores them.
     */
    private PrimaryBatchEducatorItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView divider, @NonNull Group groupFollower, @NonNull Group groupWatchMin, @NonNull AppCompatImageView ivEducatorBg, @NonNull AppCompatImageView ivEducatorLoader, @NonNull AppCompatImageView ivEducatorSubjectLeft, @NonNull AppCompatImageView ivEducatorSubjectRight, @NonNull AppCompatImageView ivEducatorThumbnail, @NonNull AppCompatImageView ivEducatorThumbnailGradient, @NonNull AppCompatTextView tvEducatorFollower, @NonNull AppCompatTextView tvEducatorName, @NonNull AppCompatTextView tvEducatorSubject, @NonNull AppCompatTextView tvEducatorWatchMin, @NonNull AppCompatTextView tvFollower, @NonNull AppCompatTextView tvWatchMin) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupFollower = groupFollower;
        this.groupWatchMin = groupWatchMin;
        this.ivEducatorBg = ivEducatorBg;
        this.ivEducatorLoader = ivEducatorLoader;
        this.ivEducatorSubjectLeft = ivEducatorSubjectLeft;
        this.ivEducatorSubjectRight = ivEducatorSubjectRight;
        this.ivEducatorThumbnail = ivEducatorThumbnail;
        this.ivEducatorThumbnailGradient = ivEducatorThumbnailGradient;
        this.tvEducatorFollower = tvEducatorFollower;
        this.tvEducatorName = tvEducatorName;
        this.tvEducatorSubject = tvEducatorSubject;
        this.tvEducatorWatchMin = tvEducatorWatchMin;
        this.tvFollower = tvFollower;
        this.tvWatchMin = tvWatchMin;
    }

    /**
     * Returns the same root object that bind cast and stored; no lookup or check happens here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Children are searched for beneath rootView, not on rootView itself, so the root's own id is
     * never checked. Calling this on a different layout fails with the exception at the end, or
     * with ClassCastException if a matching id belongs to a view of another class.
     */
    @NonNull
    public static PrimaryBatchEducatorItemBinding bind(@NonNull View rootView) {
        // id is reused for every lookup and always holds the most recent id tried, so when a check
        // fails, the throw after the nest reports exactly that id.
        int id = R.id.divider;
        // findChildViewById returns null when no descendant carries the id. Casting null succeeds
        // in Java, so the null reaches the check below instead of failing at the cast.
        AppCompatImageView divider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // Each if guards the next lookup. Lookups run in constructor-argument order and stop at
        // the first missing view, so when several are absent only the first is reported: if
        // divider and tv_watch_min were both missing, only R.id.divider is named.
        if (divider != null) {
            id = R.id.group_follower;
            Group groupFollower = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupFollower != null) {
                id = R.id.group_watch_min;
                Group groupWatchMin = (Group) ViewBindings.findChildViewById(rootView, id);
                if (groupWatchMin != null) {
                    id = R.id.iv_educator_bg;
                    AppCompatImageView ivEducatorBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivEducatorBg != null) {
                        id = R.id.iv_educator_loader;
                        AppCompatImageView ivEducatorLoader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivEducatorLoader != null) {
                            id = R.id.iv_educator_subject_left;
                            AppCompatImageView ivEducatorSubjectLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivEducatorSubjectLeft != null) {
                                id = R.id.iv_educator_subject_right;
                                AppCompatImageView ivEducatorSubjectRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivEducatorSubjectRight != null) {
                                    id = R.id.iv_educator_thumbnail;
                                    AppCompatImageView ivEducatorThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivEducatorThumbnail != null) {
                                        id = R.id.iv_educator_thumbnail_gradient;
                                        AppCompatImageView ivEducatorThumbnailGradient = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivEducatorThumbnailGradient != null) {
                                            id = R.id.tv_educator_follower;
                                            AppCompatTextView tvEducatorFollower = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvEducatorFollower != null) {
                                                id = R.id.tv_educator_name;
                                                AppCompatTextView tvEducatorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvEducatorName != null) {
                                                    id = R.id.tv_educator_subject;
                                                    AppCompatTextView tvEducatorSubject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvEducatorSubject != null) {
                                                        id = R.id.tv_educator_watch_min;
                                                        AppCompatTextView tvEducatorWatchMin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvEducatorWatchMin != null) {
                                                            id = R.id.tv_follower;
                                                            AppCompatTextView tvFollower = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvFollower != null) {
                                                                id = R.id.tv_watch_min;
                                                                AppCompatTextView tvWatchMin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvWatchMin != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The root is cast to ConstraintLayout only here, so
                                                                    // a root of another class passes every lookup and
                                                                    // then fails with ClassCastException rather than the
                                                                    // missing-view error.
                                                                    return new PrimaryBatchEducatorItemBinding((ConstraintLayout) rootView, divider, groupFollower, groupWatchMin, ivEducatorBg, ivEducatorLoader, ivEducatorSubjectLeft, ivEducatorSubjectRight, ivEducatorThumbnail, ivEducatorThumbnailGradient, tvEducatorFollower, tvEducatorName, tvEducatorSubject, tvEducatorWatchMin, tvFollower, tvWatchMin);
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
        // getResourceName turns the int id into its full resource name, of the form
        // package:type/entry, so a missing name view produces a message ending in
        // id/tv_educator_name. It throws Resources.NotFoundException if rootView's resources do
        // not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
