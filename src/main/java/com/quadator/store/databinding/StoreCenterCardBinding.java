/*
 * Holds typed references to the seven child views of a card layout whose root is a
 * ConstraintLayout, so callers read fields instead of looking views up by id. The static bind
 * method is the only way to get an instance. It looks each child up by resource id and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the view passed to
 * bind, cast to ConstraintLayout.
 */
package com.quadator.store.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.store.R;

public final class StoreCenterCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView centerLearnerAvator;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView learnerCount;

    @NonNull
    public final TextView learnerSubtitle;

    @NonNull
    public final TextView offlineClassSubtitle;

    @NonNull
    public final TextView offlineClassTitle;

    /**
     * Private so that every instance comes from bind, which has already confirmed that all seven
     * views exist; the references are stored as passed, with no further checks.
     */
    private StoreCenterCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView centerLearnerAvator, @NonNull Guideline guidelineMiddle,
            @NonNull TextView heading, @NonNull TextView learnerCount,
            @NonNull TextView learnerSubtitle, @NonNull TextView offlineClassSubtitle,
            @NonNull TextView offlineClassTitle) {
        this.rootView = rootView;
        this.centerLearnerAvator = centerLearnerAvator;
        this.guidelineMiddle = guidelineMiddle;
        this.heading = heading;
        this.learnerCount = learnerCount;
        this.learnerSubtitle = learnerSubtitle;
        this.offlineClassSubtitle = offlineClassSubtitle;
        this.offlineClassTitle = offlineClassTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreCenterCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // failed lookup; for example, if learner_count is absent, id is R.id.learner_count when
        // the message is built below.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first missing view, so only that one is
            // reported even if several are absent.
            id = R.id.center_learner_avator;
            LottieAnimationView centerLearnerAvator = ViewBindings.findChildViewById(rootView, id);
            if (centerLearnerAvator == null) {
                break missingId;
            }

            id = R.id.guideline_middle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.learner_count;
            TextView learnerCount = ViewBindings.findChildViewById(rootView, id);
            if (learnerCount == null) {
                break missingId;
            }

            id = R.id.learner_subtitle;
            TextView learnerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (learnerSubtitle == null) {
                break missingId;
            }

            id = R.id.offline_class_subtitle;
            TextView offlineClassSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (offlineClassSubtitle == null) {
                break missingId;
            }

            id = R.id.offline_class_title;
            TextView offlineClassTitle = ViewBindings.findChildViewById(rootView, id);
            if (offlineClassTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new StoreCenterCardBinding((ConstraintLayout) rootView, centerLearnerAvator,
                    guidelineMiddle, heading, learnerCount, learnerSubtitle, offlineClassSubtitle,
                    offlineClassTitle);
        }
        // The local may share the label's name because Java keeps labels and variables in separate
        // namespaces; getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
