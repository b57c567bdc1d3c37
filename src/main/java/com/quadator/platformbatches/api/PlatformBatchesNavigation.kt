package com.quadator.platformbatches.api

import android.content.Context

import androidx.fragment.app.Fragment

/**
 * Contract for batch navigation. Two methods start a screen from a Context. Two return a Fragment
 * for the caller to host. gotoBatchGroupDetailsFromReact also passes enrolment and origin flags.
 */
interface PlatformBatchesNavigation {
    fun goToEnrollmentsBGScreen(context: Context, goalUID: String, goalName: String)
    fun getBatchesTabFragment(): Fragment
    fun getUaPlatformPaidHomeFragment(): Fragment
    fun gotoBatchGroupDetailsFromReact(
        context: Context,
        batchGroupUid: String,
        isEnrolled: Boolean,
        fromReact: Boolean
    )
}
