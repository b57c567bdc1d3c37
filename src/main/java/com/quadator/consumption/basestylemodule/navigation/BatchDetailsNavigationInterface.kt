/*
 * Declares navigation into a batch's detail, schedule and join screens.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context
import android.content.Intent

interface BatchDetailsNavigationInterface {

    /**
     * Returns an Intent, unlike the other two methods, and every argument after batchId is
     * optional.
     */
    fun gotoBatchDetails(
        context: Context,
        batchId: String,
        subjectName: String? = null,
        isLiveAndOnline: Boolean = false,
        batchDispTeachers: String? = null,
        batchDispTitle: String? = null,
        isBatchFree: Boolean = false,
        isEnrolled: Boolean = false,
        from: String? = null
    ): Intent

    fun gotoBatchSchedule(
        context: Context,
        batchUid: String,
        batchName: String,
        isPaid: Boolean,
        from: String? = null,
        isReplay: Boolean = false,
    )

    /**
     * isFromDeepLink defaults to true here.
     */
    fun gotoPrimaryBatchJoinScreen(
        context: Context,
        batchUid: String,
        from: String? = null,
        isFromDeepLink: Boolean = true,
    )
}
