/*
 * Immutable holder for a class-summary button's enabled flag, label and action.
 */
package com.quadator.planner.workers.helper

data class ClassSummaryButtonState(
    val isEnabled: Boolean,
    val buttonText: String,
    val action: ClassSummaryAction
)
