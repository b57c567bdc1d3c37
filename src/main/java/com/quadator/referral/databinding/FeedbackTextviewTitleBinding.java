/*
 * Binds a LinearLayout root that holds one required TextView with id rf_feedback_title, and fails
 * at once when that child is absent.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class FeedbackTextviewTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rfFeedbackTitle;

    private FeedbackTextviewTitleBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView rfFeedbackTitle) {
        this.rootView = rootView;
        this.rfFeedbackTitle = rfFeedbackTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackTextviewTitleBinding bind(@NonNull View rootView) {
        // Same labeled-block pattern as the larger bindings, with a single step: id is set before
        // the lookup so the error path can report it.
        int id;
        missingId:
        {
            id = R.id.rf_feedback_title;
            TextView rfFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (rfFeedbackTitle == null) {
                break missingId;
            }

            // The root is cast only after the title is found, so a root that is not a LinearLayout
            // throws a ClassCastException here.
            return new FeedbackTextviewTitleBinding((LinearLayout) rootView, rfFeedbackTitle);
        }
        // With only one lookup, the message can only ever name rf_feedback_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
