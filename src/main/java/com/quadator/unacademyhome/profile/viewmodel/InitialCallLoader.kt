/*
 * Drives the startup requests for one ProfileViewModel. Each request is wrapped in a small class
 * whose run forwards to a model method. load suspends until all of them have finished.
 */
package com.quadator.unacademyhome.profile.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class InitialCallLoader(
    private val model: ProfileViewModel,
) {
    // Subscription info is fetched first; the remaining requests then run concurrently.
    suspend fun load(scope: CoroutineScope) {
        // None of the eight async blocks below is created until this call returns.
        model.fetchCurrentSubsciptionInfoInternal()
        val initialCallList = listOf(
            scope.async { AwaitMilestoneResponse(model).run() },
            scope.async { AwaitCredit(model).run() },
            scope.async { AwaitUserGoal(model).run() },
            scope.async { AwaitContest(model).run() },
            scope.async { FetchCreditHistory(model).run() },
            scope.async { AwaitProfileLeader(model).run() },
            scope.async { AwaitUserActivity(model).run() },
            scope.async { AwaitUserStats(model).run() },
        )
        // The results are thrown away. If any call throws, awaitAll rethrows that failure instead
        // of returning.
        initialCallList.awaitAll()
    }
}
