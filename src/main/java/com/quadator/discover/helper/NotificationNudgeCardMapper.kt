/*
 * Turns a notification nudge block into the permission card's title and subtitle, using empty
 * strings when data or either field is null.
 */
package com.quadator.discover.helper

import com.quadator.discover.data.remote.NotificationNudgeBlockResponse
import com.quadator.discover.epoxy.model.DiscoveryPermissionCardModel

fun NotificationNudgeBlockResponse.mapToNotificationCardData(): DiscoveryPermissionCardModel.PermissionCardData =
    DiscoveryPermissionCardModel.PermissionCardData(
        title = data?.title.orEmpty(),
        subTitle = data?.subTitle.orEmpty(),
    )
