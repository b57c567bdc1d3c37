/*
 * Describes list rows as a sealed, parcelable hierarchy of spacers, headings and selectable
 * entries, each keyed by an id; being data classes, rows compare by field values.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SubscriptionExitBsControllerData: Parcelable {
    @Parcelize
    data class SubscriptionSpacingData(val id: String, val height: Float): SubscriptionExitBsControllerData()

    @Parcelize
    data class HeaderItem(val id: String, val heading: String): SubscriptionExitBsControllerData()

    /**
     * Fields are immutable, so a changed selection needs a new ListItem, for example via
     * copy(isSelected = true).
     */
    @Parcelize
    data class ListItem(val id: String, val listData: String, val listItemId: Int, val isCustomTextItem: Boolean, val isSelected: Boolean): SubscriptionExitBsControllerData()
}
