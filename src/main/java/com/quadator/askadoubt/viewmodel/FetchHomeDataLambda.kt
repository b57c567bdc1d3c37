/*
 * Loads home screen data for an AadViewModel when it is invoked as a suspending block with a
 * CoroutineScope. For a deep link, the doubt config is fetched first. The current goal then
 * decides between fetching the catalogue sections in parallel and showing the static UI.
 */
package com.quadator.askadoubt.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class FetchHomeDataLambda(
    private val isFromDeepLink: Boolean,
    private val viewModel: AadViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isFromDeepLink) {
            // withContext suspends until the config fetch returns, so it finishes before the goal
            // is read.
            withContext(Dispatchers.Unconfined) {
                viewModel.fetchDoubtConfig(isFromDeepLink = true)
            }
        }
        // A null goal counts as unavailable and leads to the static UI.
        if (viewModel.currentGoal?.isCatalogueFeatureAvailable == true) {
            // Load text books and paper sets in parallel, then report any error collected by either
            listOf(
                scope.async {
                    viewModel.fetchTextBookHome()
                },
                scope.async {
                    viewModel.fetchPaperSetHome()
                }
            ).awaitAll()
            viewModel.homeErrorResponse?.let {
                viewModel.homeErrorLiveData.postValue(it)
            }
        } else {
            viewModel.homeShowStaticUI.postValue(true)
        }
    }
}
