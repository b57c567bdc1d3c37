/*
 * Describes the JSON shape of a syllabus concept response for Moshi to parse. A top-level data
 * object holds the concept's flags, level and title, a list of child concepts that each carry
 * content items and their authors, and a list of topic groups. Every property is nullable and has
 * a default, so a key missing from the JSON leaves that default rather than failing the parse.
 * Each @Json name picks the snake_case key that is read, so changing a name string changes which
 * key fills the property.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root wrapper; callers must unwrap the nullable data property before reaching any concept field,
 * since an absent data key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class SyllabusConceptData(

    @Json(name = "data")
    val `data`: Data? = null
) {
    /**
     * The concept itself; children and topicGroup are separate lists, and either is null rather
     * than empty when its key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "are_notes_enabled")
        val areNotesEnabled: Boolean? = null,

        @Json(name = "are_practice_enabled")
        val arePracticeEnabled: Boolean? = null,

        @Json(name = "children")
        val children: List<Children>? = null,

        @Json(name = "has_notes")
        val hasNotes: Boolean? = null,

        @Json(name = "has_practice")
        val hasPractice: Boolean? = null,

        @Json(name = "level")
        val level: Long? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "topic_group")
        val topicGroup: List<TopicGroup>? = null,

        @Json(name = "uid")
        val uid: String? = null
    ) {
        /**
         * A child concept; its notes flag is read from are_notes_allowed, while the parent reads
         * are_notes_enabled, so the two flags come from differently named keys.
         */
        @JsonClass(generateAdapter = true)
        data class Children(
            @Json(name = "are_notes_allowed")
            val areNotesAllowed: Boolean? = null,

            @Json(name = "has_notes")
            val hasNotes: Boolean? = null,

            @Json(name = "has_practice")
            val hasPractice: Boolean? = null,

            @Json(name = "items")
            val items: List<Item>? = null,

            @Json(name = "level")
            val level: Long? = null,

            @Json(name = "title")
            val title: String? = null,

            @Json(name = "uid")
            val uid: String? = null,

            @Json(name = "educator_covered_concept")
            val educatorCoveredConcept: Boolean? = null
        ) {
            /**
             * One content item of a child; videoDuration alone defaults to 0 when its key is
             * absent, but an explicit JSON null still sets it to null, so readers must handle both
             * cases.
             */
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "author")
                val author: Author? = null,

                @Json(name = "is_completed")
                val isCompleted: Boolean? = null,

                @Json(name = "is_special")
                val isSpecial: Boolean? = null,

                @Json(name = "item_type")
                val itemType: Int? = null,

                @Json(name = "title")
                val title: String? = null,

                @Json(name = "tags")
                val tags: List<Int>? = null,

                @Json(name = "uid")
                val uid: String? = null,

                @Json(name = "video_duration")
                val videoDuration: Int? = 0,

                @Json(name = "state")
                val state: Int? = null
            ) {
                /**
                 * Author of an item; avatar and avatarV1 come from separate keys, and nothing here
                 * chooses between them.
                 */
                @JsonClass(generateAdapter = true)
                data class Author(
                    @Json(name = "avatar_v1")
                    val avatarV1: String? = null,

                    @Json(name = "avatar")
                    val avatar: String? = null,

                    @Json(name = "bio")
                    val bio: String? = null,

                    @Json(name = "first_name")
                    val firstName: String? = null,

                    @Json(name = "followers_count")
                    val followersCount: String? = null,

                    @Json(name = "is_following")
                    val isFollowing: Boolean? = null,

                    @Json(name = "is_verified_educator")
                    val isVerifiedEducator: Boolean? = null,

                    @Json(name = "last_name")
                    val lastName: String? = null,

                    @Json(name = "uid")
                    val uid: String? = null,

                    @Json(name = "username")
                    val username: String? = null,

                    @Json(name = "level_id")
                    val levelId: Int? = null
                )
            }
        }

        /**
         * Topic group entry, read only from the concept-level topic_group list; any of its three
         * fields may be null.
         */
        @JsonClass(generateAdapter = true)
        data class TopicGroup(
            @Json(name = "name")
            val name: String? = null,

            @Json(name = "title")
            val title: String? = null,

            @Json(name = "uid")
            val uid: String? = null
        )
    }
}
