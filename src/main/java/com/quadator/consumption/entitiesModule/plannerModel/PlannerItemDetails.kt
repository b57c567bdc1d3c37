package com.quadator.consumption.entitiesModule.plannerModel

import com.quadator.consumption.entitiesModule.lmModel.SessionStatus
import com.quadator.consumption.entitiesModule.lmModel.isAboutToStart
import com.quadator.consumption.entitiesModule.lmModel.isLive

fun PlannerItemDetails.LiveMentoringSessionDetails.isLive(): Boolean {
    // Both UPCOMING and STARTED pass this check. The slot timing then decides whether it counts as
    // live or about to start.
    val isStarted = status == SessionStatus.UPCOMING.value || status == SessionStatus.STARTED.value
    return isStarted && (isAboutToStart(slot) || isLive(slot))
}
