/*
 * Turns a nullable Author record into an immutable UI model for an author, optionally styled by a
 * map of level entries keyed by level id. The companion's from copies author fields one to one and
 * builds the nested level info and masthead values. It then fills the two level colors and the
 * badge icon from the map. equals, hashCode and toString are written by hand over all sixteen
 * constructor properties, private ones included, so two models built from the same data compare
 * equal.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.testseriesmodel.Author

class TestAuthorUiModel(
    val uid: String?,
    val userName: String?,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    private val bio: String?,
    val followers: String?,
    private val isFollowing: Boolean?,
    private val isVerifiedEducator: Boolean?,
    private val levelInfo : LevelInfoUiModel?,
    private val permalink : String?,
    private val masthead : String?,
    private val relativeLink : String?,
    val levelColor: String?,
    private val levelColorSecondary : String?,
    val badgeIcon: String?
): TestSeriesBaseUiModel() {
    companion object {
        /**
         * A null author yields null, not an empty model. Each of the three level fields repeats
         * the lookup educatorsMapping[author.level_id]. A field is null when the map is absent,
         * has no entry for that id, or the entry lacks a color or asset. For example, a map
         * holding only level 2 and an author with level_id 3 leaves levelColor,
         * levelColorSecondary and badgeIcon null, while every other field is still copied.
         */
        fun from(author: Author?, educatorsMapping: Map<Int, LevelData>? = null): TestAuthorUiModel? {
            if(author == null) return null
            return TestAuthorUiModel(
                uid = author.uid,
                userName = author.username,
                firstName = author.first_name,
                lastName = author.last_name,
                avatar = author.avatar,
                bio = author.bio,
                followers = author.followers_count,
                isFollowing = author.is_following,
                isVerifiedEducator = author.is_verified_educator,
                levelInfo = LevelInfoUiModel.from(author.level_info),
                permalink = author.permalink,
                masthead = author.plus_masthead?.thumbnail.sanitized(),
                relativeLink = author.relative_link,
                levelColor = educatorsMapping?.get(author.level_id)?.color?.primary,
                levelColorSecondary = educatorsMapping?.get(author.level_id)?.color?.secondary,
                badgeIcon = educatorsMapping?.get(author.level_id)?.asset?.badge
            )
        }
    }


    /**
     * Compares every constructor property with ==, which handles nulls on either side, including
     * private ones such as bio, isFollowing and permalink. levelInfo is compared through
     * LevelInfoUiModel's own equals. A property added to the constructor must be added here and in
     * hashCode, or equal models could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TestAuthorUiModel) return false

        if (uid != other.uid) return false
        if (userName != other.userName) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (avatar != other.avatar) return false
        if (bio != other.bio) return false
        if (followers != other.followers) return false
        if (isFollowing != other.isFollowing) return false
        if (isVerifiedEducator != other.isVerifiedEducator) return false
        if (levelInfo != other.levelInfo) return false
        if (permalink != other.permalink) return false
        if (masthead != other.masthead) return false
        if (relativeLink != other.relativeLink) return false
        if (levelColor != other.levelColor) return false
        if (levelColorSecondary != other.levelColorSecondary) return false
        if (badgeIcon != other.badgeIcon) return false

        return true
    }

    /**
     * Folds the same properties that equals checks, in declaration order, multiplying by 31 at
     * each step with null counting as 0. Int overflow wraps silently. For example, if only uid
     * were non-null with hash h, the result would be h times 31 to the fifteenth power.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (followers?.hashCode() ?: 0)
        result = 31 * result + (isFollowing?.hashCode() ?: 0)
        result = 31 * result + (isVerifiedEducator?.hashCode() ?: 0)
        result = 31 * result + (levelInfo?.hashCode() ?: 0)
        result = 31 * result + (permalink?.hashCode() ?: 0)
        result = 31 * result + (masthead?.hashCode() ?: 0)
        result = 31 * result + (relativeLink?.hashCode() ?: 0)
        result = 31 * result + (levelColor?.hashCode() ?: 0)
        result = 31 * result + (levelColorSecondary?.hashCode() ?: 0)
        result = 31 * result + (badgeIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * The text includes private fields such as bio and permalink.
     */
    override fun toString(): String {
        return "TestAuthorUiModel(uid=$uid, userName=$userName, firstName=$firstName, lastName=$lastName, avatar=$avatar, bio=$bio, " +
            "followers=$followers, isFollowing=$isFollowing, isVerifiedEducator=$isVerifiedEducator, levelInfo=$levelInfo, " +
            "permalink=$permalink, masthead=$masthead, relativeLink=$relativeLink, levelColor=$levelColor, " +
            "levelColorSecondary=$levelColorSecondary, badgeIcon=$badgeIcon)"
    }
}
