package com.quadator.featureactivation.api.data.local

/**
 * Posted on the EventBus when a learner finishes the D7 task of a feature screen; carries the
 * FeatureActivationD7ScreenNames value of that screen.
 */
class FeatureActivationD7FlowCompletionEvent(val flowCompletedFrom: String?) {
    // The screen value the home screen reopens the D7 flow for.
    val type: String?
        get() = flowCompletedFrom
}
