@file:JvmName("ContinueWatchingControllerKt")

package com.quadator.planner.continuewatchingbottomsheet

import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem

/**
 * The attendance status is always "Missed" and the source is always "Continue Watching", whatever
 * the item's isLive value is.
 */
fun ContinueWatchingItemModelItem.toInitialSessionDetails() = InitialSessionItemDetails(
    sessionUid = this.uid ?: "",
    sessionName = this.name ?: "",
    programName = this.programme?.topicGroup?.firstOrNull()?.title ?: "",
    instructorName = "${this.author?.firstName} ${this.author?.lastName}",
    instructorImage = this.author?.avatar ?: "",
    "",
    programUid = this.programme?.topicGroup?.firstOrNull()?.uid,
    attendanceStatus = "Missed",
    false,
    openPlanner = "Continue Watching"
)
