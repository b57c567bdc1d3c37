/*
 * Converts educator author data into display models: a large educator card item with a level badge
 * and follower and watch-time figures, and the set of educator images for a batch card. Both
 * mappers pick images from the author's several avatar fields, either through getAvatar or through
 * their own fallback chains. Educator images are ordered by author rank, and authors without a
 * rank are placed last.
 */
package com.quadator.batch.mapper

import com.quadator.batch.R
import com.quadator.batch.model.BatchesEducatorItem
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model

fun Author.mapToLargeEducatorModel(
    levelDataMap: Map<Int, LevelData>?,
    isPartnerEducator: Boolean
): BatchesEducatorItem.Data {
    val followersCount = followersCount?.toInt()

    // Partner educators always get the local partner badge with an empty colour. Other educators
    // get a badge only when the level map has their levelId and that level has a secondary colour;
    // otherwise level is null.
    val level = if (isPartnerEducator) {
        EducatorLevelData(
            ImageSource.DrawableSource(R.drawable.ic_home_partner_edu_badge_small),
            ""
        )
    } else levelDataMap?.get(levelId)?.let { levelData ->
        levelData.color?.secondary?.let { color ->
            EducatorLevelData(
                ImageSource.UrlSource(
                    url = levelData.asset?.badge,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                ),
                color
            )
        }
    }

    return BatchesEducatorItem.Data(
        title = getName(firstName, lastName),
        bio = bio,
        followers = followersCount.orZero().abbreviateNumber(),
        watchTime = (liveMinutes.orZero() / 60).abbreviateNumber(),
        thumbnail = UnEducatorThumbnail.Data.EducatorCard(
            ImageSource.UrlSource(getAvatar().first), getAvatar().third, getAvatar().second,
            levelData = level
        ),
        isExEducator = isExEducator ?: false
    )
}

fun BatchDetailData.mapToEducatorImages(): List<DiscoveryBatchCardV2Model.EducatorData> {
    val educatorImages: MutableList<DiscoveryBatchCardV2Model.EducatorData> = mutableListOf()
    // Null or empty authors give an empty list, and null entries inside the list are skipped.
    if (!this.authors.isNullOrEmpty()) {
        this.authors?.forEach { data ->
            if (data == null) return@forEach

            // Each image slot has its own fallback order, and avatarWithoutBg is the last resort
            // for all three.
            val avatarV4 = data.avatarV4 ?: data.avatarV2 ?: data.avatarWithoutBg
            val avatarV3 = data.avatarV4 ?: data.avatarV3 ?: data.avatarWithoutBg
            val rounnedAvatar =
                data.avatarV4 ?: data.avatarV2 ?: data.avatarV3 ?: data.avatarWithoutBg
            // When none of the newer avatars exist, the plain avatar fills every slot and the
            // fallback flag is true.
            if (avatarV4 == null && avatarV3 == null && rounnedAvatar == null) {
                educatorImages.add(
                    DiscoveryBatchCardV2Model.EducatorData(
                        leftImage = ImageSource.UrlSource(data.avatar),
                        centerImage = ImageSource.UrlSource(data.avatar),
                        rightImage = ImageSource.UrlSource(data.avatar),
                        oldImage = ImageSource.UrlSource(data.avatar),
                        firstName = data.firstName ?: "",
                        data.lastName ?: "",
                        true,
                        data.authorRank ?: Integer.MAX_VALUE
                    )
                )
            } else {
                educatorImages.add(
                    DiscoveryBatchCardV2Model.EducatorData(
                        leftImage = ImageSource.UrlSource(avatarV4),
                        centerImage = ImageSource.UrlSource(rounnedAvatar),
                        rightImage = ImageSource.UrlSource(avatarV3),
                        oldImage = ImageSource.UrlSource(data.avatar),
                        firstName = data.firstName ?: "",
                        data.lastName ?: "",
                        false,
                        data.authorRank ?: Integer.MAX_VALUE
                    )
                )
            }
        }
    }
    // sortedBy is stable, so the result is ordered by authorRank, and within an equal rank entries
    // with shouldUseFallback false come before true. A missing rank sorts last because it is set
    // to Integer.MAX_VALUE.
    return educatorImages.sortedBy { it.shouldUseFallback }.sortedBy { it.authorRank }
}


/**
 * Returns the URL plus two flags. The second flag is always false, and the third is true whenever
 * avatarV1 is missing, whether avatarWithoutBg or the plain avatar is used.
 */
fun Author.getAvatar(): Triple<String?, Boolean, Boolean> {
    return if (avatarV1 != null) {
        Triple(avatarV1, false, false)
    } else if (avatarWithoutBg != null) {
        Triple(avatarWithoutBg, false, true)
    } else
        Triple(avatar, false, true)
}
