package com.quadator.discover.viewmodelhandler

import com.quadator.discover.DiscoveryHomeTabViewModel

/** Switches the profile streak on before the streak bottom sheet opens. */
internal class OpenStreakBsAction(
    private val model: DiscoveryHomeTabViewModel
) {
    suspend fun run() {
        // Only passes true to the use case; it does not open the sheet.
        model.profileStreakSwitchUseCase(true)
    }
}
