/*
 * A function object that asks the fragment's list controller to retry.
 */
package com.quadator.enrollments.ui

class RetryAction(
    private val fragment: EnrollmentsCourseFragment,
) : () -> Unit {
    override fun invoke() = fragment.controller.retry()
}
