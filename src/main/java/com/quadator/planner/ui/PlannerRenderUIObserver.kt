/*
 * Reacts to the render flag. True triggers a pending-payment check and a continue-watching fetch
 * through the fragment; false is ignored.
 */
package com.quadator.planner.ui

import androidx.lifecycle.Observer
import androidx.paging.ExperimentalPagingApi

import kotlinx.coroutines.DelicateCoroutinesApi

@ExperimentalPagingApi
@DelicateCoroutinesApi
internal class PlannerRenderUIObserver(private val fragment: PlannerFragment) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.checkPendingPaymentStatus()
            fragment.viewModel.getContinueWatching()
        }
    }
}
