/*
 * Models one item of a search-result block, decoded from JSON by a Moshi-generated adapter. Every
 * property is nullable with a null default, so keys missing from the payload leave the property
 * null instead of failing the parse. One class holds fields for many item shapes, and callers read
 * only the ones that apply. Two helpers choose between a "_v1" image URL and the plain one, and a
 * nested enum maps the raw card_type string to a known card kind.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.store.api.data.response.StoreResponseItem

@JsonClass(generateAdapter = true)
data class SearchQueryBlockItemData(
    @Json(name = "author") val author: SearchQueryAuthor? = null,
    @Json(name = "authors") val authors: List<SearchQueryAuthor>? = null,
    @Json(name = "authors_count") val authorsCount: Int? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "avatar_v1") val avatarV1: String? = null,
    val bio: String? = null,
    @Json(name = "collection") val collection: SearchQueryCollection? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "courses_count") val coursesCount: Int? = null,
    @Json(name = "cover_photo") val coverPhoto: String? = null,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String? = null,
    @Json(name = "ends_at") val endsAt: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "followers_count") val followersCount: Int? = null,
    @Json(name = "is_educator") val isEducator: Boolean? = null,
    @Json(name = "is_ex_educator") val isExEducator: Boolean? = null,
    @Json(name = "language") val language: Int? = null,
    @Json(name = "languages") val languages: List<SearchLanguage>? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "level") val level: Int? = null,
    @Json(name = "lesson") val lesson: SearchQueryLesson? = null,
    @Json(name = "level_info") val levelInfo: LevelInfo? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "parents") val parents: List<String>? = null,
    @Json(name = "programme") val programme: SearchQueryProgramme? = null,
    @Json(name = "starts_at") val startsAt: String? = null,
    @Json(name = "thumbnail") val thumbnail: String? = null,
    @Json(name = "thumbnail_v1") val thumbnailV1: String? = null,
    @Json(name = "time_type") val timeType: SearchBatchTimeType? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "header_name") val headerText: String? = null,
    val caption: String? = null,
    @Json(name = "card_type") val genericCardType: String? = null,
    @Json(name = "image_app") val genericCardIcon: String? = null,
    @Json(name = "is_partner_educator") val isPartnerEducator: Boolean? = null,
    @Json(name = "max_retail_price") val maxRetailPrice: Double? = null,
    val price: Double? = null,
    @Json(name = "price_effective_till") val priceEffectiveTill: String? = null,
    @Json(name = "content_type_id") val contentTypeId: Int? = null,
    @Json(name = "access_end_date") val accessEndDate: String? = null,
    @Json(name = "product_details") val productDetail: StoreResponseItem.ProductDetail? = null,
    @Json(name = "info_items") val infoItems: List<String?>? = null,
    @Json(name = "redirection") val redirection: SearchQueryRedirection? = null
) {
    fun avatarImage(): ImageSource {
        // isNullOrEmpty treats both null and "" as missing, so an empty avatar_v1 falls back to
        // avatar; if avatar is also null, that null goes to UrlSource unchanged.
        return if (!avatarV1.isNullOrEmpty()) {
            ImageSource.UrlSource(avatarV1)
        } else {
            ImageSource.UrlSource(avatar)
        }
    }

    fun coverImage(): ImageSource {
        // Same precedence as avatarImage: coverPhotoV1 is used only when it is non-empty,
        // otherwise coverPhoto is used, even if it is null.
        return if (!coverPhotoV1.isNullOrEmpty()) {
            ImageSource.UrlSource(coverPhotoV1)
        } else {
            ImageSource.UrlSource(coverPhoto)
        }
    }

    // value is the exact card_type string to match, and it can differ from the constant name, e.g.
    // LIVE_CLASSES matches "live_class" and MENTORSHIP matches "lmp".
    enum class GenericCardType(val value: String) {
        UNKNOWN("unknown"),
        TEST_SERIES("test_series"),
        NOTES("notes"),
        PRACTICE("practice"),
        LIVE_CLASSES("live_class"),
        MENTORSHIP("lmp"),
        STORE("store");

        companion object {
            fun getGenericCardTypeByValue(value: String?): GenericCardType {
                // Scans the constants in order and compares value exactly, so null, an unmatched
                // string or a case mismatch such as "Notes" all give UNKNOWN; the result is never
                // null.
                return values().firstOrNull { it.value == value } ?: UNKNOWN
            }
        }
    }
}
