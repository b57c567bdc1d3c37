/*
 * Callbacks for tapping a batch, pressing the count card's button, and the count card being
 * attached.
 */
package com.quadator.enrollments.epoxy.listener

import com.quadator.enrollments.data.remote.batch.BatchCourseData

interface EnrollmentsBatchListener {
    fun onItemClick(enrollment: BatchCourseData)
    fun onGotItClick()
    fun onCountCardAttached()
}
