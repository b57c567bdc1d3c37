/*
 * Maps a Datum's extraInfo header and sub-header into a syllabus list row, choosing the left icon
 * from the header text and using a fixed right chevron.
 */
package com.quadator.presubscription.helper

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicListItemModel

fun Datum.mapToSyllabusWithTopicListItemData(): SyllabusWithTopicListItemModel.Data {
    val header = extraInfo?.blockHeader
    val subHeader = extraInfo?.subHeader

    // An absent header gives an empty title and the icon chosen for an empty string, while a
    // missing sub-header leaves subText null.
    val drawable = getIconForText(extraInfo?.blockHeader ?: "")
    val leftIcon = ImageSource.DrawableSource(drawable)
    val rightIcon = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
    return SyllabusWithTopicListItemModel.Data(
        title = header ?: "",
        subText = subHeader,
        imageStart = leftIcon,
        imageEnd = rightIcon
    )
}
