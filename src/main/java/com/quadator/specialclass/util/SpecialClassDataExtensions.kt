/*
 * Maps a Datum onto display models: a cover image that prefers coverPhotoV1, and
 * InitialSessionItemDetails built from the Datum's first topic group and its author. Missing
 * strings become empty.
 */
package com.quadator.specialclass.util

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.specialclass.data.Datum

fun Datum.toCoverImage(): ImageSource {
    return ImageSource.UrlSource(if (!coverPhotoV1.isNullOrEmpty()) coverPhotoV1 else coverPhoto)
}

fun Datum.toInitialSessionDetails(): InitialSessionItemDetails {
    val id = this.uid ?: ""
    val title = this.name ?: ""
    val topicTag = this.programme?.topicGroups?.firstOrNull()?.title ?: ""
    // trim drops the joining space when a part is missing, so a first name with no last name gives
    // just the first name.
    val educatorName = "${this.author?.firstName.orEmpty()} ${this.author?.lastName.orEmpty()}".trim()
    val educatorImage = this.author?.avatar ?: ""
    // Unlike the other fields, goalId stays null when there is no topic group.
    val goalId = this.programme?.topicGroups?.firstOrNull()?.uid

    return InitialSessionItemDetails(
        id = id,
        title = title,
        topic = topicTag,
        educatorName = educatorName,
        educatorAvatar = educatorImage,
        educatorMeta = "",
        topicId = goalId,
        status = "Missed",
        isSpecial = true,
        sourceScreen = "Browse - Courses Tab"
    )
}
