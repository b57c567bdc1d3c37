/*
 * Maps attachment completion states to integer codes: 0 incomplete, 1 done.
 */
package com.quadator.consumption.entitiesModule.plannerModel

enum class PlannerAttachmentStatus(val status: Int) {
    INCOMPLETE(0),
    DONE(1)
}
