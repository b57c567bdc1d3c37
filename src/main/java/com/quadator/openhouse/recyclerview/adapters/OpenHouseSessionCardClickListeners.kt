/*
 * Callbacks a session card raises: enroll, unenroll and join-room act on the list item, while a
 * card tap passes the initial details.
 */
package com.quadator.openhouse.recyclerview.adapters

import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.models.OpenHouseSessionListItem

interface OpenHouseSessionCardClickListeners {
    fun onEnroll(item: OpenHouseSessionListItem)
    fun onUnEnroll(item: OpenHouseSessionListItem)
    fun onJoinRoom(item: OpenHouseSessionListItem)
    fun onCardClick(initialOpenHouseItemDetails: InitialOpenHouseItemDetails)
}
