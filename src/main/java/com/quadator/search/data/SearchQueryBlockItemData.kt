package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.designsystem.platform.utils.ImageSource

@JsonClass(generateAdapter = true)
data class SearchQueryBlockItemData(
    @Json(name = "author") val author: SearchQueryAuthor?,
    @Json(name = "authors") val authors: List<SearchQueryAuthor>?,
    @Json(name = "authors_count") val authorsCount: Int?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    val bio: String?,
    @Json(name = "collection") val collection: SearchQueryCollection?,
    @Json(name = "completed_at") val completedAt: String?,
    @Json(name = "courses_count") val coursesCount: Int?,
    @Json(name = "cover_photo") val coverPhoto: String?,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String?,
    @Json(name = "ends_at") val endsAt: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "followers_count") val followersCount: Int?,
    @Json(name = "is_educator") val isEducator: Boolean?,
    @Json(name = "is_ex_educator") val isExEducator: Boolean?,
    @Json(name = "language") val language: Int?,
    @Json(name = "languages") val languages: List<SearchLanguage>?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "level") val level: Int?,
    @Json(name = "lesson") val lesson: SearchQueryLesson?,
    @Json(name = "level_info") val levelInfo: LevelInfo?,
    @Json(name = "name") val name: String?,
    @Json(name = "parents") val parents: List<String>?,
    @Json(name = "programme") val programme: SearchQueryProgramme?,
    @Json(name = "starts_at") val startsAt: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "thumbnail_v1") val thumbnailV1: String?,
    @Json(name = "time_type") val timeType: SearchBatchTimeType?,
    @Json(name = "title") val title: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "header_name") val headerText: String?,
    val caption: String?,
    @Json(name = "card_type") val genericCardType: String?,
    @Json(name = "image_app") val genericCardIcon: String?
) {
    fun avatarImage(): ImageSource {
        // The v1 avatar wins only when it is non-null and non-empty. Otherwise the plain avatar is
        // passed on even if it is null or empty too.
        return if (!avatarV1.isNullOrEmpty()) {
            ImageSource.UrlSource(avatarV1)
        } else {
            ImageSource.UrlSource(avatar)
        }
    }

    fun coverImage(): ImageSource {
        // Same precedence as avatarImage: cover_photo_v1 first, cover_photo as the unchecked
        // fallback.
        return if (!coverPhotoV1.isNullOrEmpty()) {
            ImageSource.UrlSource(coverPhotoV1)
        } else {
            ImageSource.UrlSource(coverPhoto)
        }
    }

    enum class GenericCardType(val value: String) {
        UNKNOWN("unknown"),
        TEST_SERIES("test_series"),
        NOTES("notes"),
        PRACTICE("practice"),
        LIVE_CLASSES("live_class"),
        MENTORSHIP("lmp");

        companion object {
            fun getGenericCardTypeByValue(value: String?): GenericCardType {
                // Matching is exact and case-sensitive on the wire value, not the enum name:
                // "live_class" gives LIVE_CLASSES. A null, empty or unrecognised card type falls
                // back to UNKNOWN rather than throwing.
                return values().firstOrNull { it.value == value } ?: UNKNOWN
            }
        }
    }
}
