/*
 * Maps the JSON of a subject-wise educators discovery block onto Moshi-annotated data classes. The
 * response holds an optional educator block and an optional list of topologies. The block nests a
 * list of educator records and one topology. Every property is nullable and defaults to null, so a
 * missing key leaves its field null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every instance passes the fixed string subject_wise_educators to the DiscoveryBlockItem
 * constructor, whatever the JSON contains.
 */
@JsonClass(generateAdapter = true)
data class SubjectWiseEducatorResponse(
    @Json(name = "educator_block")
    val educatorBlock: EducatorBlock? = null,
    @Json(name = "topology_block")
    val topologyBlock: List<Topology?>? = null,
) : DiscoveryBlockItem("subject_wise_educators") {
    @JsonClass(generateAdapter = true)
    data class EducatorBlock(
        @Json(name = "block_type")
        val blockType: String? = null,
        @Json(name = "educators")
        val educators: List<Educator?>? = null,
        @Json(name = "topology")
        val topology: Topology? = null,
    )

    /**
     * The key old_avatar is read into avatarWithOutBg, so this property's name differs from its
     * key. follower_count is held as a Long.
     */
    @JsonClass(generateAdapter = true)
    data class Educator(
        @Json(name = "avatar")
        val avatar: String? = null,
        @Json(name = "avatar_v1")
        val avatarV1: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "follower_count")
        val followerCount: Long? = null,
        @Json(name = "is_following")
        val isFollowing: Boolean? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        @Json(name = "level_id")
        val levelId: Int? = null,
        @Json(name = "old_avatar")
        val avatarWithOutBg: String? = null,
        @Json(name = "permalink")
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        @Json(name = "uid")
        val uid: String? = null,
        @Json(name = "username")
        val username: String? = null,
    )
}
