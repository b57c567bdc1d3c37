/*
 * Converts recommended-course and class-feedback responses into data for the design system's
 * special class and lesson cards, and builds the error state used when post class data fails to
 * load. Missing names and topic groups become empty strings, the first topic group supplies the
 * topic, and every card built here is marked completed. The two getThumbnail extensions choose the
 * cover image that each card's image source uses.
 */
package com.quadator.askadoubt.postclassrecommendation

import android.content.Context
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.utils.AadClassFeedbackHelper
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView

/**
 * Null total views show as 0, and the date text is built from start time and duration only.
 */
fun RecommendedCourseData.RecommendedCourse.mapToUnSpecialClassLargeCardData(): UnSpecialClassLargeCard.Data {
    return UnSpecialClassLargeCard.Data(
        avatarSource = ImageSource.UrlSource(url = getThumbnail()),
        languageCode = language,
        topicGroup = topicGroups?.firstOrNull()?.name ?: "",
        title = name ?: "",
        educator = getName(author?.firstName, author?.lastName),
        date = AadClassFeedbackHelper.getTimeAndDuration(liveAt, duration),
        status = UnSpecialClassStatus.COMPLETED,
        viewCount = totalViews.orZero().toInt()
    )
}

/**
 * Prefers coverPhotoV1 and falls back to coverPhoto when it is null or empty
 */
fun RecommendedCourseData.RecommendedCourse.getThumbnail(): String? {
    return if (coverPhotoV1.isNullOrEmpty().not()) {
        coverPhotoV1
    } else {
        coverPhoto
    }
}

fun RecommendedCourseData.RecommendedCourse.mapToLessonSmallCardData(): UnLessonSmallCard.Data {
    // Unlike the large card, this date string also passes totalViews and isLive to
    // getTimeAndDuration.
    return UnLessonSmallCard.Data(
        title = name ?: "",
        educatorName = getName(author?.firstName, author?.lastName),
        topicName = topicGroups?.firstOrNull()?.name ?: "",
        languageCode = language,
        dateString = AadClassFeedbackHelper.getTimeAndDuration(liveAt, duration, totalViews, isLive),
        status = UnStatus.COMPLETED,
        educatorImageSource = ImageSource.UrlSource(url = getThumbnail())
    )
}

fun ClassFeedbackDetailResponse.mapToLessonSmallCardData(): UnLessonSmallCard.Data {
    // Finds the language code whose display name matches the programme's languageDisplay, ignoring
    // case; when nothing matches, languageCode is left null.
    val primaryLanguage = LanguageUtils.allLanguages.entries.find {
        it.value.equals(
            this.programme?.languageDisplay,
            ignoreCase = true
        )
    }?.key
    return UnLessonSmallCard.Data(
        title = name ?: "",
        educatorName = getName(author?.firstName, author?.lastName),
        topicName = programme?.topicGroups?.firstOrNull()?.name ?: "",
        languageCode = primaryLanguage,
        dateString = AadClassFeedbackHelper.getTimeAndDuration(liveAt, duration),
        status = UnStatus.COMPLETED,
        educatorImageSource = ImageSource.UrlSource(url = getThumbnail())
    )
}

fun ClassFeedbackDetailResponse.getThumbnail(): String? {
    // Only a null coverPhotoV1 falls back to coverPhoto; an empty one is returned as is, unlike
    // the RecommendedCourse version above.
    return programme?.coverPhotoV1 ?: programme?.coverPhoto
}

/**
 * Builds a generic error state with a retry button, taking its texts and icon from the given
 * context's resources.
 */
fun getErrorDataPostClass(context: Context): UnEmptyStateView.Data {
    return UnEmptyStateView.Data(
        title = context.getString(R.string.something_went_wrong),
        subText = context.getString(R.string.error_loading_service),
        buttonLabel = context.getString(R.string.retry),
        image = ImageSource.DrawableSource(drawable = R.drawable.ic_info_bt_icon),
        isRetryEnabled = true
    )
}
