/*
 * Starts a solution fetch for the held doubt id with the retry counter reset to zero; it does
 * nothing when either id is null.
 */
package com.quadator.aimentor.viewmodel

import kotlin.jvm.internal.Ref

internal fun DoubtModeViewModel.runSolutionJob(doubtUid: Ref.ObjectRef<String?>) {
    doubtUid.element?.let { uid ->
        goalId?.let { gId ->
            currentRetryAttempt = 0
            fetchDoubtSolutionDetails(uid, gId)
        }
    }
}
