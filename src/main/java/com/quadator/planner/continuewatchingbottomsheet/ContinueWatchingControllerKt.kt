/*
 * Maps a continue-watching course to the session details used when opening it. Missing text
 * becomes empty strings, the status is always Missed, and the source screen is always Continue
 * Watching.
 */
@file:JvmName("ContinueWatchingControllerKt")

package com.quadator.planner.continuewatchingbottomsheet

import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem

/**
 * Trimming removes the stray space when one name part is missing.
 */
fun ContinueWatchingItemModelItem.toInitialSessionDetails() = InitialSessionItemDetails(
    id = this.uid ?: "",
    title = this.name ?: "",
    topic = this.programme?.topicGroup?.firstOrNull()?.title ?: "",
    educatorName = "${this.author?.firstName.orEmpty()} ${this.author?.lastName.orEmpty()}".trim(),
    educatorAvatar = this.author?.avatar ?: "",
    educatorMeta = "",
    topicId = this.programme?.topicGroup?.firstOrNull()?.uid,
    status = "Missed",
    isSpecial = false,
    sourceScreen = "Continue Watching"
)
