/*
 * Suspending sync of the menu user, given the login state, so it must be called from a coroutine.
 */
package com.quadator.selfstudy.api

interface SyncSelfStudyUserUseCase {
    suspend fun syncMenuUser(isUserLoggedIn: Boolean)
}
