package com.quadator.livementorship.feedback.epoxy;

import com.quadator.livementorship.api.data.remote.feedback.FeedbackState;

/**
 * A dynamic builder for the models based on similar fields to make API simpler.
 */
public interface RCFeedbackHeaderBuilder {
    RCFeedbackHeaderBuilder feedbackState(FeedbackState feedbackState);

    RCFeedbackHeaderBuilder spacingBottom(Integer spacingBottom);

    /**
     * Sets the model id from a key; implementations return the model so calls keep chaining.
     */
    RCFeedbackHeaderBuilder id(CharSequence key);
}
