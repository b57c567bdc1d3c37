/*
 * Shows an UnNotificationTagView with the given tag type, or applies elseVisibility, GONE by
 * default, when the type is null.
 */
package com.quadator.designsystem.platform.utils

import android.view.View
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView

fun UnNotificationTagView.setDataWithVisibility(
    tagType: UnNotificationTagView.TagType?,
    elseVisibility: Int = View.GONE
) {
    if (tagType != null) {
        visibility = View.VISIBLE
        setType(tagType)
    } else {
        visibility = elseVisibility
    }
}
