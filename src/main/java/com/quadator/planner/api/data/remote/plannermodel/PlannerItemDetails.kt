package com.quadator.planner.api.data.remote.plannermodel

import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.remote.response.isAboutToStart
import com.quadator.livementorship.api.data.remote.response.isLive
import com.quadator.livementorship.api.data.remote.response.timeToStartInSeconds

/**
 * True only for an UPCOMING or STARTED status whose slot is about to start or live at the given
 * time.
 */
fun PlannerItemDetails.LiveMentoringSessionDetails.isLive(now: Long): Boolean {
    return (status == SessionStatus.UPCOMING.value ||
            status == SessionStatus.STARTED.value) &&
            (slot.isAboutToStart(now) || slot.isLive(now))
}

/**
 * Delegates entirely to the slot's own calculation for the same now.
 */
fun PlannerItemDetails.LiveMentoringSessionDetails.getTimeToStartInSeconds(now: Long): Long {
    return slot.timeToStartInSeconds(now)
}
