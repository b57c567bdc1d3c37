/*
 * Maps a course author into the display data for a large educator card, including the follower
 * count, hours taught, avatar image and an optional level badge. The mapping function reads
 * `getAvatar` three times, so its image and flags always come from the same branch.
 */
package com.quadator.unacademyhome.batch.mapper

import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.unacademyhome.batch.model.BatchesEducatorItem

/**
 * Returns the image URL, whether the card gets a glow background, and whether a placeholder is
 * shown, in that order. It takes the first non-null of `avatarV1` (no glow, no placeholder),
 * `avatarWithoutBg` (placeholder, no glow) and `avatar` (glow and placeholder, even if `avatar` is
 * null).
 */
fun Author.getAvatar(): Triple<String?, Boolean, Boolean> = when {
    avatarV1 != null -> Triple(avatarV1, false, false)
    avatarWithoutBg != null -> Triple(avatarWithoutBg, false, true)
    else -> Triple(avatar, true, true)
}

fun Author.mapToLargeEducatorModel(
    levelsMap: Map<Int, LevelData>?,
): BatchesEducatorItem.Data {
    // A null `followersCount` stays null here and becomes 0 through `orZero` before it is
    // abbreviated for display.
    val followersCount = this.followersCount?.toInt()
    return BatchesEducatorItem.Data(
        name = getName(firstName, lastName),
        bio = bio,
        followersCount = followersCount.orZero().abbreviateNumber(),
        liveTiming = (liveMinutes.orZero() / 60).abbreviateNumber(),
        avatarData = UnEducatorThumbnail.Data.EducatorCard(
            imageSource = ImageSource.UrlSource(avatar = getAvatar().first),
            showPlaceholder = getAvatar().third,
            hasGlowBackground = getAvatar().second,
            levelData = levelsMap?.get(levelId)?.let { LevelData ->
                LevelData.color?.secondary?.let {
                    // A badge is built only when `levelsMap` has an entry for `levelId` and that
                    // entry has a secondary color. If either is missing, `levelData` is null and
                    // the card has no level badge.
                    EducatorLevelData(
                        imageSource = ImageSource.UrlSource(
                            avatar = LevelData.asset?.badge,
                            cornerRadius = CornerRadius.RADIUS_50_PERCENT,
                        ),
                        color = it,
                    )
                }
            },
        ),
        isExEducator = this.isExEducator ?: false,
    )
}
