/*
 * A no-argument callback that calls finishAndGoToResultPage on the view model.
 */
package com.quadator.practice.viewmodels

internal class FinishNormalSessionAction(
    private val viewModel: PracticeViewModel
) : () -> Unit {
    override fun invoke() = viewModel.finishAndGoToResultPage()
}
