/*
 * No-argument callback that submits positive feedback through the fragment.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

internal class SubmitPositiveFeedbackAction(val fragment: AadDoubtSolutionFragment): Function0<Unit> {
    override fun invoke() {
        fragment.submitPositiveFeedback()
    }

}
