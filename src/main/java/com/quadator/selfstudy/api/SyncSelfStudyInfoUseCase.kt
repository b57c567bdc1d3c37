/*
 * Suspending sync of menu info, given the login state, so it must be called from a coroutine.
 */
package com.quadator.selfstudy.api

interface SyncSelfStudyInfoUseCase {
    suspend fun syncMenuInfo(isUserLoggedIn: Boolean)
}
