/*
 * Runs each Runnable on one long-lived scope on the IO dispatcher; its SupervisorJob stops one
 * failing launch from cancelling the scope or its other launches.
 */
package com.quadator.consumption.unacademyapp.dagger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppScopeCoroutineDispatcher {
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(runnable: Runnable) {
        applicationScope.launch { runnable.run() }
    }
}
