/*
 * Extension mappers that turn schedule, lesson, overview-meta and feedback entities into list-item
 * and card data for the batch-group screens. Where source fields are null, they substitute empty
 * strings, fixed fallback codes or string resources. getProgress is a top-level helper that the
 * lesson mapper calls to turn watch time into a percentage.
 */
package com.quadator.platformbatches.mapper

import android.content.Context
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchGroupFeedbackResponse
import com.quadator.consumption.entitiesModule.batchGroup.Benefits
import com.quadator.consumption.entitiesModule.batchGroupDetail.OverViewMetaInfoSectionData
import com.quadator.consumption.entitiesModule.curriculumModel.LessonResult
import com.quadator.consumption.entitiesModule.curriculumModel.Schedule
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.platformbatches.R
import com.quadator.platformbatches.model.BatchGroupFeedBackModel
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.platformbatches.view.UnBatchGroupLessonCard

/**
 * The trailing icon follows the expansion state: subtract when expanded, add when collapsed.
 */
fun Schedule.toBatchGroupLessonCardData(lessonExpanded: Boolean): ListItem.Medium {
    return ListItem.Medium(
        id = lessonGroupId,
        subText = classCountText,
        title = lessonGroupName ?: "",
        imageEnd = if (lessonExpanded) ImageSource.DrawableSource(drawable = R.drawable.ic_subtract_24)
        else ImageSource.DrawableSource(drawable = R.drawable.ic_add_24)
    )
}

/**
 * A missing class type falls back to 2 and a missing class state to 4 before reaching
 * BatchGroupHelper. Title and topic default to empty strings.
 */
fun LessonResult.toBatchGroupLessonCardData():UnBatchGroupLessonCard.Data{
    return UnBatchGroupLessonCard.Data(
        title = this.properties?.name?:"",
        educatorName = "${this.properties?.author?.firstName} ${this.properties?.author?.lastName}",
        topicName = this.properties?.programme?.topicGroups?.firstOrNull()?.name ?: "",
        dateString =  BatchGroupHelper.getDateString(
            classType = this.properties?.classType ?: 2,
            classState = this.classState?: 4,
            liveAt = this.properties?.liveAt,
            duration = this.properties?.videoDuration
        ),
        progress = getProgress(
            this.properties?.watchTime,
            this.properties?.videoDuration
        ),
        status = BatchGroupHelper.getUnBatchGroupLessonStatus(
            this.classState ?: 4
        ),
        dayMonthString = this.properties?.liveAt?.let {
            // liveAt is parsed into a Calendar once here for the day-month text and again below
            // for the time text. Both strings are empty when liveAt is null.
            DateHelper.getDateAndMonth(
                DateHelper.getCalendarFromIsoIst(
                    it
                )
            )
        }?:"",
        timeString = this.properties?.liveAt?.let {
            DateHelper.getTimeWithMeridian(
                DateHelper.getCalendarFromIsoIst(
                    it
                )
            )
        }?:""
    )
}

/**
 * Returns the watched share as a percentage truncated toward zero, or null when either value is
 * missing. For example, 45.0 watched of 60.0 gives 0.75 and then 75. A zero duration gives
 * Int.MAX_VALUE for positive watch time and 0 for zero watch time, because that is how toInt
 * converts infinity and NaN.
 */
fun getProgress(watchTime: Double?, videoDuration: Double?): Int? {
    return videoDuration?.let {
        val progress = watchTime?.div(videoDuration)

        progress?.let {
            (it * 100).toInt()
        }
    }
}

/**
 * The icon URL goes into the leading image slot, and a null text becomes an empty title.
 */
fun OverViewMetaInfoSectionData.toBatchGroupListData(): ListItem.Medium {
    return ListItem.Medium(
        title = this.text ?: "",
        subText = this.description,
        imageStart = ImageSource.UrlSource(url = this.icon)
    )
}

/**
 * Only text and icon are carried over, and a null text becomes empty.
 */
fun OverViewMetaInfoSectionData.toBenefitData(): Benefits {
    return Benefits(
        text = this.text ?: "",
        icon = this.icon
    )
}

/**
 * Returns null when itemInfo is absent. Otherwise header and subtext fall back to string
 * resources, the other fields pass through unchanged, and the image keeps only its app URL.
 */
internal fun BatchGroupFeedbackResponse.toUIDataModel(context: Context): BatchGroupFeedBackModel.BatchGroupFeedbackData? {
    return this.itemInfo?.let {
        BatchGroupFeedBackModel.BatchGroupFeedbackData(
            header =  it.header ?: context.getString(R.string.batch_group_feedback_text) ,
            subText = it.subText ?: context.getString(R.string.batch_group_feedback_subtext) ,
            feedbackType = it.feedbackType,
            objectUID = it.objectUID,
            entityContentType = it.entityContentType,
            feedbackUID = it.feedbackUID,
            imageUrl = it.imageUrl?.appUrl,
            entityTitle = it.entityTitle,

        )
    }

}
