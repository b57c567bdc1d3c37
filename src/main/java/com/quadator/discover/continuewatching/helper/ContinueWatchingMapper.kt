/*
 * Extension mapper that turns one continue-watching response item into small lesson card data. The
 * title, educator and topic come from the item's name, its author and its programme. Remaining
 * time and progress are both computed from the item's watch time and video duration.
 */
package com.quadator.discover.continuewatching.helper

import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.helper.getTimeLeft
import com.quadator.discover.helper.getTrackingPercentage

/**
 * Null text fields become empty strings. Status is always MISSED and the menu is always shown,
 * whatever the response holds.
 */
fun ContinueWatchingResponse.ContinueWatchingResponseItem.toUnLessonSmallCard(): UnLessonSmallCard.Data {
    return UnLessonSmallCard.Data(
        title = this.name.orEmpty(),
        educatorName = getName(this.author?.firstName, this.author?.lastName),
        topicName = this.programme?.topicGroups?.firstOrNull()?.title.orEmpty(),
        languageCode = this.programme?.language,
        dateString = getTimeLeft(this.watchTime?.toLong(), this.videoDuration?.toLong()),
        status = UnStatus.MISSED,
        progress = getTrackingPercentage(
            this.watchTime?.toLong(),
            this.videoDuration?.toLong()

        ),
        showMenu = true,
        educatorImageSource = ImageSource.UrlSource(
            this.programme?.coverPhotoV1 ?: this.programme?.coverPhoto
        )
    )
}
