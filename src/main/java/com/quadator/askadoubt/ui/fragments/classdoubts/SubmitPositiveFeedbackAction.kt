/*
 * Runs the summary fragment's submitPositiveFeedback with no extra steps.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts

internal fun AadClassSummaryFragment.submitPositiveFeedbackAction() {
    submitPositiveFeedback()
}
