/*
 * Builds a small list row for a topic in the chooser sheet. Its leading icon is a numbered
 * drawable, tinted with a colour chosen from the viewAllSubjects text.
 */
package com.quadator.practice.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.practice.data.models.PracticeTopicChooserBsData
import java.lang.ref.WeakReference

/**
 * position is zero-based, so position 0 shows "1". A null viewAllSubjects is treated as an empty
 * string before getColorForText picks the colour resource, so rows given the same text share one
 * tint. The drawable holds the context only through a WeakReference.
 */
fun PracticeTopicChooserBsData.mapToListItem(
    context: Context,
    position: Int,
    viewAllSubjects: String?
): ListItem.Small {
    return ListItem.Small(
        id = this.topicUid,
        title = this.topicName,
        imageStart = ImageSource.DrawableObjectSource(
            UnNumberIconDrawable(
                context = WeakReference(context),
                colorSrc = ColorSource.ColorInteger(
                    ContextCompat.getColor(context, (viewAllSubjects ?: "").getColorForText())
                ),
                text = (position + 1).toString()
            )
        )
    )
}
