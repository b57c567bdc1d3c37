/*
 * Extension functions turn syllabus data into the shapes that list rows and lesson cards take. A
 * topic becomes a Child. A subject or a concept child becomes a large list row whose end icon
 * switches between subtract and add with the expansion flag. A child item becomes lesson card
 * data. Each mapping is a pure conversion with no shared state; only the concept-row mapping needs
 * a Context, to resolve a color and to build its numbered icon.
 */
package com.quadator.batch.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import com.quadator.batch.R
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusConceptData
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.designsystem.platform.UnCourseLessonState
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable
import com.quadator.designsystem.platform.widget.list.ListItem
import java.lang.ref.WeakReference

const val FREE_PLUS_LESSON = 3
const val STATE_UPCOMING = 0

fun SyllabusHomeData.Topic.mapToChild(): Child {
    return Child(
        name = this.title,
        uid = this.uid,
        level = this.level
    )
}

/**
 * A null title becomes an empty string, and the start icon is picked from that same string, so a
 * null title and an empty one give the same icon; the subject uid is kept as the row id.
 */
fun SyllabusHomeData.Subject.mapToListLargeItem(isExpanded: Boolean): ListItem.Large {
    return ListItem.Large(
        id = this.uid,
        title = this.title.orEmpty(),
        imageStart = ImageSource.DrawableSource(
            drawable = getIconForText(this.title.orEmpty())
        ),
        imageEnd = ImageSource.DrawableSource(
            drawable = if (isExpanded) R.drawable.ic_subtract_24 else R.drawable.ic_add_24
        )
    )
}

fun SyllabusConceptData.Data.Children.mapToListLargeItem(
    isExpanded: Boolean,
    index: Int,
    topicGroupName: String,
    context: Context
): ListItem.Large {
    // The start icon draws the one-based position (index 0 shows "1") in a color resolved from
    // topicGroupName, and the Context is passed to it wrapped in a WeakReference. Unlike the
    // subject row, this row gets no id.
    return ListItem.Large(
        title = this.title.orEmpty(),
        imageStart = ImageSource.DrawableObjectSource(
            drawableObjectData = UnNumberIconDrawable(
                context = WeakReference(context),
                colorSrc = ColorSource.ColorInteger(
                    ContextCompat.getColor(
                        context,
                        topicGroupName.getColorForText()
                    )
                ),
                text = ((index + 1).toString())
            )
        ),
        imageEnd = ImageSource.DrawableSource(
            drawable = if (isExpanded) R.drawable.ic_subtract_24 else R.drawable.ic_add_24
        )
    )
}

fun SyllabusConceptData.Data.Children.Item.mapToListItem(
    topicName: String,
    detailString: String,
    isUpcomming: Boolean
): UnCourseLessonCard.Data {
    // The arguments are positional, so their order must match the Data constructor. An isCompleted
    // of false or null both give MISSED, and isUpcomming changes only the card state, not its
    // status.
    return UnCourseLessonCard.Data(
        title.orEmpty(),
        detailString,
        if (this.isCompleted == true) UnStatus.COMPLETED else UnStatus.MISSED,
        "",
        "",
        topicName,
        true,
        if (isUpcomming) UnCourseLessonState.DISABLED
        else UnCourseLessonState.DEFAULT
    )
}
