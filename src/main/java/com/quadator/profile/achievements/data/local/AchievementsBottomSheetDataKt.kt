/*
 * Maps remote Streak and KnowledgeHat objects to AchievementsBottomSheetData, and reduces sheet
 * data to a HatData holding only the title.
 */
@file:JvmName("AchievementsBottomSheetDataKt")

package com.quadator.profile.achievements.data.local

import com.quadator.profile.achievements.data.remote.KnowledgeHat
import com.quadator.profile.achievements.data.remote.Streak

/**
 * Streak sheets are always share-only; the description doubles as the share text and the icon as
 * the share image.
 */
fun Streak.toUiObj(): AchievementsBottomSheetData{
    return AchievementsBottomSheetData(
        title = name,
        icon = icon,
        shareText = description,
        description = description,
        shareImageUrl = icon,
        showShareButtonOnly = true
    )
}

/**
 * Prefers hatIcon over icon. Only the hat with id WELCOME_TO_QUADATOR gets the share-only button.
 */
fun KnowledgeHat.toUiObj(): AchievementsBottomSheetData {
    return AchievementsBottomSheetData(
        title = hatName,
        subTitle = name,
        icon = hatIcon ?: icon,
        description = description,
        shareText = shareText,
        shareImageUrl = image,
        dedicate = milestone?.dedicate?.let { DedicateUi(it.text, it.educator?.firstName, it.educator?.avatar) },
        showShareButtonOnly = id == WELCOME_TO_QUADATOR,
        id = id
    )
}

/**
 * A null title becomes an empty hatName.
 */
fun AchievementsBottomSheetData.toHatData(): HatData{
    return HatData(title.orEmpty())
}

/**
 * Compared with KnowledgeHat.id to enable the share-only button.
 */
const val WELCOME_TO_QUADATOR = 10
