/*
 * Suspending action that reloads session metadata for the view model's current goal uid.
 */
package com.quadator.livementorship.viewmodels

internal class FetchSessionDataInLiveDoubtAction(
    private val model: LMViewModel
) {
    suspend operator fun invoke() {
        model
            .fetchSessionsMetaInternal(model.goalUid)
    }
}
