/*
 * Reports failure by calling the optional callback with false on the caller's dispatcher.
 */
package com.quadator.consumption.baseRepos

internal suspend fun notifyFetchGoalInfoFailure(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
