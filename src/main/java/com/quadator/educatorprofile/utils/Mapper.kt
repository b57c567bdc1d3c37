/*
 * Turns a report-profile option response into a large selection list item.
 */
package com.quadator.educatorprofile.utils

import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.educatorprofile.data.remote.ReportProfileResponse

/**
 * The uid becomes the item id, and null text or subtext falls back to an empty string.
 */
internal fun ReportProfileResponse.mapToLargeSelectionListItem() = SelectionItem.Large(
    id = this.uid.toString(),
    title = text ?: "",
    subText = subtext ?: ""
)
