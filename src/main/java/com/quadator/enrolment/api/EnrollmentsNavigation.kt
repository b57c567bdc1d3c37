package com.quadator.enrolment.api

import android.content.Context

/**
 * Opens the enrollments screens: the enrolled view, the pre-subscription view, and the batch tab
 * of the enrolled view.
 */
interface EnrollmentsNavigation {
    fun goToEnrollmentsScreen(context: Context, goalUid: String, goalName: String)
    fun goToPreSubEnrollmentsScreen(context: Context, goalUid: String, goalName: String)
    fun goToEnrollmentBatchTab(context: Context, goalUid: String, goalName: String, batchFlowType: String?)
}
