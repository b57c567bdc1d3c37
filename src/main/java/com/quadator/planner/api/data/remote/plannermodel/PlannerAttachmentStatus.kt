/*
 * Attachment state as an integer code: 0 incomplete, 1 done.
 */
package com.quadator.planner.api.data.remote.plannermodel

enum class PlannerAttachmentStatus(val status: Int) {
    INCOMPLETE(0),
    DONE(1)
}
