/*
 * Holds the profile fields of one search result entry, parsed by Moshi. The @Json names map
 * snake_case keys to the properties, and every property is nullable. getName combines the first
 * and last names into a single display string.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.CommunityInfo

@JsonClass(generateAdapter = true)
data class SearchQueryBlockItemData(
    val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "followers_count") val followersCount: Long?,
    @Json(name = "is_following") val isFollowing: Boolean?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "level_info") val levelInfo: LevelInfo?,
    val uid: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "community_info") val communityInfo: CommunityInfo?,
) {
    /**
     * Nested class read from the "level_info" object, and it has its own generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class LevelInfo(
        @Json(name = "level_id") val levelId: Int?,
        @Json(name = "max_level_id") val maxLevelId: Int?
    )

    /**
     * The trim handles the edge cases. For "Ann" and a null last name it returns "Ann". For a null
     * first name and "Lee" it builds " Lee" and returns "Lee". When both are null it returns "".
     */
    fun getName(): String {
        return firstName.orEmpty().let {
            if (lastName == null) {
                it
            } else {
                "$it $lastName"
            }
        }.trim()
    }
}
