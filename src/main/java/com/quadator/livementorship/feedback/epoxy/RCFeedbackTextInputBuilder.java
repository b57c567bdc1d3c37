package com.quadator.livementorship.feedback.epoxy;

import com.quadator.livementorship.api.data.remote.feedback.FeedbackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dynamic builder for the models based on similar fields to make API simpler.
 */
public interface RCFeedbackTextInputBuilder {
    RCFeedbackTextInputBuilder feedbackState(FeedbackState feedbackState);

    RCFeedbackTextInputBuilder feedbackInput(Function1<? super String, Unit> feedbackInput);

    /**
     * Sets the model id from a key; implementations return the model itself for chaining.
     */
    RCFeedbackTextInputBuilder id(CharSequence key);
}
