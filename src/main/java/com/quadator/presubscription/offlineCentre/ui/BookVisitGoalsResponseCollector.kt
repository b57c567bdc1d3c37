/*
 * Collects the goals request state for booking a visit and mirrors it onto the controller's
 * button-loading flag and the footer button. Loading switches both on, while Success and Error
 * switch both off. Only Success then continues into the booking flow, and other states do nothing.
 */
package com.quadator.presubscription.offlineCentre.ui

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.presubscription.offlineCentre.model.GoalModel
import kotlinx.coroutines.flow.FlowCollector

internal class BookVisitGoalsResponseCollector(private val fragment: OfflineCentreDetailFragment) : FlowCollector<ApiState<List<GoalModel>>> {

    override suspend fun emit(state: ApiState<List<GoalModel>>) {
        when (state) {
            is ApiState.Success -> {
                fragment.controller.cancelPendingModelBuild()
                fragment.controller.isCentreVisitButtonLoading = false

                // A null _binding skips the footer update, but the controller flag above is still
                // set.
                fragment._binding?.footerCtaButton?.setLoading(false)
                fragment.launchBookAVisitFlow()
            }

            is ApiState.Loading -> {
                fragment.controller.cancelPendingModelBuild()
                fragment.controller.isCentreVisitButtonLoading = true

                fragment._binding?.footerCtaButton?.setLoading(true)
            }

            is ApiState.Error -> {
                fragment.controller.cancelPendingModelBuild()
                fragment.controller.isCentreVisitButtonLoading = false

                fragment._binding?.footerCtaButton?.setLoading(false)
            }

            else -> {}
        }
    }
}
