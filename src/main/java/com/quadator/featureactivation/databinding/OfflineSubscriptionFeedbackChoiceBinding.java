/*
 * Binds a feedback choice block: a primary text, a secondary text and a RecyclerView of options
 * under a ConstraintLayout root. bind finds the three children by id in the order options list,
 * primary text, secondary text. It returns the binding only when all three exist; otherwise it
 * throws an exception naming the first missing id.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.featureactivation.R;

public final class OfflineSubscriptionFeedbackChoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain RecyclerView reference; this binding sets no adapter or layout manager, so the
     * caller must set both.
     */
    @NonNull
    public final RecyclerView feedbackOptionsRv;

    @NonNull
    public final TextView tvPrimaryText;

    @NonNull
    public final TextView tvSecondaryText;

    private OfflineSubscriptionFeedbackChoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView feedbackOptionsRv, @NonNull TextView tvPrimaryText,
            @NonNull TextView tvSecondaryText) {
        this.rootView = rootView;
        this.feedbackOptionsRv = feedbackOptionsRv;
        this.tvPrimaryText = tvPrimaryText;
        this.tvSecondaryText = tvSecondaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The caller passes an existing view; the root cast to ConstraintLayout runs only after the
     * three lookups pass.
     */
    @NonNull
    public static OfflineSubscriptionFeedbackChoiceBinding bind(@NonNull View rootView) {
        int id;
        // For example, if only tv_secondary_text is absent, the first two checks pass, id is left
        // at tv_secondary_text, and the throw names it.
        missingId: {
            id = R.id.feedback_options_rv;
            RecyclerView feedbackOptionsRv = ViewBindings.findChildViewById(rootView, id);
            if (feedbackOptionsRv == null) {
                break missingId;
            }

            id = R.id.tv_primary_text;
            TextView tvPrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryText == null) {
                break missingId;
            }

            id = R.id.tv_secondary_text;
            TextView tvSecondaryText = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondaryText == null) {
                break missingId;
            }

            return new OfflineSubscriptionFeedbackChoiceBinding((ConstraintLayout) rootView,
                    feedbackOptionsRv, tvPrimaryText, tvSecondaryText);
        }
        // Converts the failing id to its resource name for the message; an id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
