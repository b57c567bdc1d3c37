/*
 * Converts special-class Datum records into card data and impression-tracking records, and
 * FilterUIData into impression records. mapToSpecialClassData asks SpecialClassTimeHelper for the
 * class status and date tag, builds a dot-separated subtitle, and takes its icon from
 * toCoverImageCircular. Both impression mappers copy their arguments into
 * ImpressionTrackingDataV2, differing in where the object's id and name come from and in their
 * defaults.
 */
package com.quadator.specialclass.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.quadator.consumption.analyticsmodule.ImpressionTrackingDataV2
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.FilterUIData
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.ui.view.SpecialClassData

/**
 * hasStartedAndIsLiveClass marks the card subscribed even when isEnrolled is not true, and the
 * status derived from start and end times decides whether a date tag is shown.
 */
fun Datum.mapToSpecialClassData(context: Context, hasStartedAndIsLiveClass: Boolean): SpecialClassData {
    // Class type from the start and end times
    val classType = SpecialClassTimeHelper.getClassTypeFromTime(startsAt, endsAt)

    // Determine the tag color based on topic name
    val colorToUse = ContextCompat.getColor(context, programme?.topicGroups?.firstOrNull()?.name.orEmpty().getColorForText())

    // Build description: Educator • Subject • Attendance count (if > 0)
    val descriptionBuilder = StringBuilder("")

    // Add educator name (author)
    val firstName = author?.firstName
    val lastName = author?.lastName
    // With no first name the educator part is left out entirely, while a null lastName still
    // leaves a trailing space after the first name.
    if (!firstName.isNullOrEmpty()) {
        descriptionBuilder.append("$firstName ${lastName.orEmpty()}")
    }

    // Add subject (if available)
    val subject = topicGroups?.firstOrNull()?.name
    if (!subject.isNullOrEmpty()) {
        // If no educator name was added, the subtitle starts with this separator.
        descriptionBuilder.append(" · $subject")
    }

    // Add watched count (if > 0) with appropriate label
    nextSession?.properties?.attendance?.toInt()?.let { watchedCount ->
        val formattedCount: String = if (watchedCount > 0) TextHelper.nFormatter(watchedCount, 1) else ""
        // A count of zero or less yields an empty string, so neither separator nor label is added;
        // attendance is truncated by toInt before this check.
        if (formattedCount.isNotEmpty()) {
            // Check if it's a live class or upcoming/recorded class
            val isLiveClass = isLive?.isTrue() ?: false
            descriptionBuilder.append(" · $formattedCount ")
            if (isLiveClass) {
                descriptionBuilder.append("watching")
            } else {
                descriptionBuilder.append("views")
            }
        }
    }

    val description: String = descriptionBuilder.toString()

    // isLive is true only for an explicit true; null maps to false.
    val specialClassData = SpecialClassData(
        uid = uid,
        avatarSource = ImageSource.UrlSource(coverImage()),
        title = name,
        subTitle = description,
        date = if (classType == SpecialClassStatus.UPCOMING) {
            // Only upcoming classes get a date; every other status gets an empty string.
            SpecialClassTimeHelper.getUpcomingSpecialClassTagTime(context, startsAt)
        } else {
            ""
        },
        isSubscribed = isEnrolled.isTrue() || hasStartedAndIsLiveClass,
        isLive = isLive == true,
        isUpcoming = classType == SpecialClassStatus.UPCOMING,
        icon = toCoverImageCircular(),
        topicGroupColor = colorToUse
    )
    return specialClassData
}

fun Datum.toCoverImageCircular(): ImageSource {
    // The first non-empty of author avatar and coverPhotoV1 is used; otherwise coverPhoto is taken
    // as it is, even if null or empty.
    val uri = if(!this.author?.avatar.isNullOrEmpty()){
        this.author?.avatar
    }else if(!this.coverPhotoV1.isNullOrEmpty()){
        this.coverPhotoV1
    } else {
        this.coverPhoto
    }

    return ImageSource.UrlSource(
        url = uri,
        cornerRadius = CornerRadius.RADIUS_50_PERCENT
    )
}

/**
 * lpss and blockNumber default to null. The item is identified by uid and named by the
 * class name.
 */
fun Datum.mapToImpressionData(
    entityType: String?,
    entityContentType: String?,
    horizontalSlotNumber: Int?,
    verticalSlotNumber: Int?,
    viewsCount: Int?,
    clickCount: Int?,
    lpss: String? = null,
    blockNumber: Int? = null,
    pageSessionId: String,
    selectedFilter: String?
): ImpressionTrackingDataV2 {
    // objectUID and objectName come from the Datum's uid and name; every other field is the
    // matching argument unchanged.
    return ImpressionTrackingDataV2(
        entityType = entityType,
        entityContentType = entityContentType,
        objectUID = uid,
        objectName = this.name,
        horizontalSlotNumber = horizontalSlotNumber,
        verticalSlotNumber = verticalSlotNumber,
        pageSessionId = pageSessionId,
        viewsCount = viewsCount,
        clickCount = clickCount,
        lpss = lpss,
        blockNumber = blockNumber,
        selectedFilter = selectedFilter
    )
}

/**
 * objectName is the raw filterValue, not the displayed title. lpss and blockNumber have no
 * defaults here.
 */
fun FilterUIData.mapToImpressionData(
    entityType: String?,
    entityContentType: String?,
    horizontalSlotNumber: Int?,
    verticalSlotNumber: Int?,
    viewsCount: Int?,
    clickCount: Int?,
    lpss: String?,
    blockNumber: Int?,
    pageSessionId: String,
    selectedFilter: String?
): ImpressionTrackingDataV2 {
    // objectUID is the filter's id; all remaining fields pass through unchanged.
    return ImpressionTrackingDataV2(
        entityType = entityType,
        entityContentType = entityContentType,
        objectUID = id,
        objectName = filterValue,
        horizontalSlotNumber = horizontalSlotNumber,
        verticalSlotNumber = verticalSlotNumber,
        pageSessionId = pageSessionId,
        viewsCount = viewsCount,
        clickCount = clickCount,
        lpss = lpss,
        blockNumber = blockNumber,
        selectedFilter = selectedFilter
    )
}
