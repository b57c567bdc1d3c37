/*
 * No-argument callback that asks the fragment's view model to fetch doubt feedback choices.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

internal class FetchFeedbackChoicesAction(val fragment: AadDoubtSolutionFragment): Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.fetchDoubtFeedbackChoices()
    }

}
