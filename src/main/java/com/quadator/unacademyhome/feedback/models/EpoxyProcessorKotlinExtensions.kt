/*
 * Builds a LearningFeedbackCellModel_, runs the caller's builder block on it, then adds it to the
 * collector.
 */
package com.quadator.unacademyhome.feedback.models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.learningFeedbackCell(modelInitializer: LearningFeedbackCellModelBuilder.() -> Unit) {
    add(
        LearningFeedbackCellModel_().apply {
            modelInitializer()
        }
    )
}
