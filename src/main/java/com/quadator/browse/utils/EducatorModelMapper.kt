/*
 * Builds the data for the large educator card from an Educator. It combines the full name, the
 * bio, an abbreviated follower count, watch time divided by 60 and abbreviated, and a thumbnail
 * built from the first element of getAvatar(). The thumbnail's level badge is filled in only when
 * a level map is passed and it holds an entry for the educator's levelId whose color has a
 * secondary value.
 */
package com.quadator.browse.utils

import com.quadator.browse.epoxy.model.EducatorLargeModel
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber

internal fun Educator.mapToLargeEducatorModel(levelDataMap: Map<Int, LevelData>?): EducatorLargeModel.Data {
    val fullName = getName(this.firstName, this.lastName)
    val bio = this.bio
    val formattedFollowers = this.followerCount.orZero().abbreviateNumber()
    // Watch time is divided by 60 before abbreviation, which matches the result's "hours" name.
    val formattedHours = ((this.watchTime.orZero()) / 60).abbreviateNumber()

    // The card takes the avatar triple's image URL.
    return EducatorLargeModel.Data(
        fullName, bio, formattedFollowers, formattedHours,
        UnEducatorThumbnail.Data.EducatorCard(
            imageSource = ImageSource.UrlSource(this.getAvatar().first),
            levelData =
                if (levelDataMap != null) {
                    // A levelId with no entry in the map gives null level data, so the card shows
                    // no badge.
                    levelDataMap[this.levelId]?.let {
                        // Without a secondary color the whole level data is null, even if a badge
                        // asset exists; a null badge URL is passed on as it is.
                        it.color?.secondary?.let { secondary ->
                            EducatorLevelData(
                                ImageSource.UrlSource(
                                    it.asset?.badge,
                                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                                ),
                                secondary
                            )
                        }
                    }
                } else {
                    // A null map, for example when level data is not loaded yet, also leaves the
                    // badge empty.
                    null
                }
        )
    )
}
