/*
 * Maps the syllabus JSON onto nested classes that Moshi parses and Android can parcel, so one tree
 * goes from the network into bundles unchanged. @Json(name) binds each snake_case key to its
 * property, a missing key or JSON null leaves the default null, and undeclared keys are skipped. A
 * value of the wrong shape, such as an object where a list is declared, makes Moshi throw
 * JsonDataException for the whole response. @Parcelize writes only constructor properties, so
 * every nested type a property uses must stay Parcelable.
 */
package com.quadator.syllabus.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A topic's syllabus: its chapters (children) with their lessons (items), the texts of the screen
 * (meta) and the educators it can be filtered by. Every property is optional and defaults to null;
 * it is Parcelable because ChapterBottomSheetFragment.Data carries it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SyllabusLearning(
    val data: Data? = null,
    @Json(name = "meta") val metaDetails: MetaDetails? = null,
    @Json(name = "educator_filter") val educatorFilters: List<Data.Children.Item.Author>? = null
) : Parcelable {

    /**
     * The topic itself. Its author uses the same Author type as lessons and educatorFilters, so
     * one change to Author alters all three. Notes and practice come as two flag pairs,
     * are_*_enabled and has_*, read from separate keys. A null flag stands for an absent or null
     * key, not for false.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Data(
        @Json(name = "are_notes_enabled") val areNotesEnabled: Boolean? = null,
        @Json(name = "are_practice_enabled") val arePracticeEnabled: Boolean? = null,
        val children: List<Children>? = null,
        @Json(name = "has_notes") val hasNotes: Boolean? = null,
        @Json(name = "has_practice") val hasPractice: Boolean? = null,
        val level: Int? = null,
        val title: String? = null,
        @Json(name = "topic_group") val topicGroup: List<TopicGroup>? = null,
        val uid: String? = null,
        val author: Children.Item.Author? = null
    ) : Parcelable {

        /** A chapter of the topic. */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Children(
            @Json(name = "are_notes_allowed") val areNotesAllowed: Boolean? = null,
            @Json(name = "has_notes") val hasNotes: Boolean? = null,
            @Json(name = "has_practice") val hasPractice: Boolean? = null,
            val items: List<Item>? = null,
            val level: Int? = null,
            val title: String? = null,
            val uid: String? = null,
            @Json(name = "educator_covered_concept") val educatorCoveredConcept: Boolean? = null
        ) : Parcelable {

            /** A lesson of the chapter. */
            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Item(
                val author: Author? = null,
                @Json(name = "is_completed") val isCompleted: Boolean? = null,
                @Json(name = "is_special") val isSpecial: Boolean? = null,
                @Json(name = "item_type") val itemType: Int? = null,
                val title: String? = null,
                val tags: List<Int>? = null,
                val uid: String? = null,
                @Json(name = "video_duration") val videoDuration: Int? = null,
                val state: Int? = null
            ) : Parcelable {

                /**
                 * An educator, read in three places: Item.author, Data.author and each entry of
                 * educator_filter. followers_count is kept as text, not as a number. The keys
                 * avatar and avatar_v1 fill separate properties, and neither falls back to the
                 * other.
                 */
                @JsonClass(generateAdapter = true)
                @Parcelize
                data class Author(
                    @Json(name = "avatar_v1") val avatarV1: String? = null,
                    val avatar: String? = null,
                    val bio: String? = null,
                    @Json(name = "first_name") val firstName: String? = null,
                    @Json(name = "followers_count") val followersCount: String? = null,
                    @Json(name = "is_following") val isFollowing: Boolean? = null,
                    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean? = null,
                    @Json(name = "last_name") val lastName: String? = null,
                    @Json(name = "leaderboard_meta_info") val leaderboardMetaInfo: LeaderboardMetaInfo? = null,
                    val permalink: String? = null,
                    @Json(name = "plus_masthead") val plusMasthead: PlusMasthead? = null,
                    @Json(name = "relative_link") val relativeLink: String? = null,
                    val uid: String? = null,
                    val username: String? = null,
                    @Json(name = "level_id") val levelId: Int? = null,
                    @Json(name = "level_info") val levelInfo: LevelInfo? = null
                ) : Parcelable {

                    /** The server sends no fields that the app reads. */
                    @JsonClass(generateAdapter = true)
                    @Parcelize
                    class LeaderboardMetaInfo : Parcelable

                    /**
                     * The educator's Plus details; color, thumbnail and the link are stored as the
                     * raw strings the server sends.
                     */
                    @JsonClass(generateAdapter = true)
                    @Parcelize
                    data class PlusMasthead(
                        val color: String? = null,
                        @Json(name = "goal_uid") val goalUid: String? = null,
                        @Json(name = "plus_relative_link") val plusRelativeLink: String? = null,
                        val thumbnail: String? = null
                    ) : Parcelable
                }
            }
        }

        /**
         * A topic group entry. created_at and modified_at stay strings, so any date format passes
         * through unparsed, and id (Int) and uid (String) come from separate keys, both optional.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class TopicGroup(
            @Json(name = "access_level") val accessLevel: Int? = null,
            @Json(name = "created_at") val createdAt: String? = null,
            @Json(name = "created_by_id") val createdById: Int? = null,
            val description: String? = null,
            val icon: String? = null,
            val id: Int? = null,
            @Json(name = "is_active") val isActive: Boolean? = null,
            val level: Int? = null,
            @Json(name = "modified_at") val modifiedAt: String? = null,
            val name: String? = null,
            @Json(name = "parent_id") val parentId: Int? = null,
            @Json(name = "pinned_count") val pinnedCount: Int? = null,
            @Json(name = "plus_icon") val plusIcon: String? = null,
            val rank: Int? = null,
            val title: String? = null,
            val uid: String? = null
        ) : Parcelable
    }

    /**
     * Texts for the screen, taken from meta, including cta_text and missing_concept_text; each may
     * be null, so display code has to handle every one missing.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class MetaDetails(
        @Json(name = "cta_text") val ctaText: String? = null,
        val title: String? = null,
        val description: String? = null,
        @Json(name = "missing_concept_text") val missingConceptText: String? = null
    ) : Parcelable
}
