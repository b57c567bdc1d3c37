/*
 * Turns a practice settings entry into a medium list row, choosing its leading icon by type and
 * always adding a trailing chevron.
 */
package com.quadator.practice.utils

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.practice.R
import com.quadator.practice.data.models.PracticeSettingsItem

fun PracticeSettingsItem.mapToLisItemData(): ListItem.Medium {
    return ListItem.Medium(
        title = this.title,
        subText = this.subText,
        imageStart = if (this.type == "practice_reminder_type") {
            ImageSource.DrawableSource(R.drawable.ic_bell_reminder)
        } else {
            ImageSource.DrawableSource(R.drawable.ic_language_practice)
        },
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
    )
}
