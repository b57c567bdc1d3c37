/*
 * Ends a reload on the solution fragment: it enables the submit-to-educator card, swaps the
 * loading state for the list, rebuilds the models and clears the finding flag.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

internal fun AadDoubtSolutionFragment.reloadFinish() {
    controller.showSubmitToEductorCard = true
    binding.recyclerView.show()
    binding.loadingState.hide()
    controller.requestModelBuild()
    isFindingSolution = false
}
