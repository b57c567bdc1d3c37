/*
 * Two package-private constants, one for positive and one for negative feedback.
 */
package com.quadator.consumption.unacademyapp.modules;

enum DoubtFeedbackStates {
    DoubtPositiveFeedback,
    DoubtNegativeFeedback
}
