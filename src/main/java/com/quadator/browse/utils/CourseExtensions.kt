/*
 * Extensions that pick an educator's avatar and turn a batch into planner initial-session details,
 * using a fixed Missed status and Browse courses labels.
 */
package com.quadator.browse.utils

import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.planner.api.data.local.InitialSessionItemDetails

/**
 * avatarV1 wins, then avatarWithoutBg, and otherwise the plain avatar; the two Boolean flags
 * differ for each case.
 */
fun Educator.getAvatar() = when {
    avatarV1 != null -> Triple(avatarV1, false, false)
    avatarWithoutBg != null -> Triple(avatarWithoutBg, false, true)
    else -> Triple(avatar, true, true)
}

/**
 * Null fields become empty strings, and a missing author gives an empty name once the result is
 * trimmed.
 */
fun BatchCourseData.toInitialSessionDetails(): InitialSessionItemDetails = InitialSessionItemDetails(
    id = uid.orEmpty(),
    title = name.orEmpty(),
    topic = programme?.topicGroup?.title.orEmpty(),
    educatorName = "${author?.firstName.orEmpty()} ${author?.lastName.orEmpty()}".trim(),
    educatorAvatar = author?.avatar.orEmpty(),
    educatorMeta = "",
    topicId = programme?.topicGroup?.uid,
    status = "Missed",
    isSpecial = false,
    sourceScreen = "Browse - Courses Tab",
    lpss = "Browse - Courses Tab"
)
