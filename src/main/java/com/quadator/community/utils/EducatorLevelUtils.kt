/*
 * Maps educator data to display values: level styling and the choice of avatar image.
 */
package com.quadator.community.utils

import com.quadator.community.api.data.Educator
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource

/**
 * Returns null when the level has no primary colour. The badge URL may still be null inside the
 * result.
 */
internal fun LevelData.toEducatorLevelData(): EducatorLevelData? {
    val primaryColor = color?.primary ?: return null
    return EducatorLevelData(
        badgeIcon = ImageSource.UrlSource(asset?.badge),
        levelHexColor = primaryColor
    )
}

/**
 * Picks the first avatar present in this order: avatarV1 gives (url, false, false),
 * avatarWithoutBg gives (url, false, true), and otherwise avatar gives (url, true, true).
 */
internal fun Educator.getAvatar(): Triple<String?, Boolean, Boolean> {
    return when {
        avatarV1 != null -> Triple(avatarV1, false, false)
        avatarWithoutBg != null -> Triple(avatarWithoutBg, false, true)
        else -> Triple(avatar, true, true)
    }
}
