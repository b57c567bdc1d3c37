package com.quadator.discover.continuewatching.helper

import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.helper.getTimeLeft
import com.quadator.discover.helper.getTrackingPercentage

/**
 * Null text fields become empty strings. Status is always MISSED and isAudioOnly is always true,
 * whatever the response holds.
 */
fun ContinueWatchingResponse.ContinueWatchingResponseItem.toUnLessonSmallCard(): UnLessonSmallCard.Data {
    // The cover image prefers coverPhotoV1 and falls back to coverPhoto. If both are null, the URL
    // source gets null.
    return UnLessonSmallCard.Data(
        name = this.name.orEmpty(),
        mentor = getName(this.author?.firstName, this.author?.lastName),
        topic = this.programme?.topicGroups?.firstOrNull()?.title.orEmpty(),
        language = this.programme?.language,
        time = getTimeLeft(this.watchTime?.toLong(), this.videoDuration?.toLong()),
        status = UnStatus.MISSED,
        trackingPercentage = getTrackingPercentage(
            this.watchTime?.toLong(),
            this.videoDuration?.toLong()

        ),
        isAudioOnly = true,
        image = ImageSource.UrlSource(
            this.programme?.coverPhotoV1 ?: this.programme?.coverPhoto
        )
    )
}
