/*
 * Holds one continue-watching entry read from JSON by Moshi, plus two extension helpers that read
 * its programme. Every field is nullable, so keys missing from the JSON come out as null.
 * getCourseProgress hands off to the programme's own getCourseProgress and falls back to the
 * caller's default. getTopicGroup picks the programme's first topic group.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

@JsonClass(generateAdapter = true)
data class ContinueWatchingItemModelItem(
    @Json(name = "author")
    val author: Author?,

    @Json(name = "class_type")
    val classType: Int?,

    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int?,

    @Json(name = "finished_at")
    val finishedAt: String?,

    @Json(name = "has_watched")
    val hasWatched: Boolean?,


    @Json(name = "is_live")
    val isLive: Boolean?,

    @Json(name = "live_at")
    val liveAt: String?,

    @Json(name = "live_class_url")
    val liveClassUrl: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "permalink")
    val permalink: String?,

    @Json(name = "post_thumbnail")
    val postThumbnail: Any?,


    @Json(name = "programme")
    val programme: Programme?,

    @Json(name = "rank")
    val rank: Int?,

    @Json(name = "relative_link")
    val relativeLink: String?,

    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Int?,

    @Json(name = "slides_pdf")
    val slidesPdf: SlidesPdf?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "started_at")
    val startedAt: String?,

    @Json(name = "state")
    val state: Int?,

    @Json(name = "uid")
    val uid: String?,

    @Json(name = "video_duration")
    val videoDuration: Double?,

    @Json(name = "video_url")
    val videoUrl: String?,


    @Json(name = "watch_time")
    val watchTime: Double?,

    )

/**
 * The receiver is nullable, so calling this on a null item returns defaultProgress unchanged, for
 * example 0 in and 0 out.
 */
fun ContinueWatchingItemModelItem?.getCourseProgress(defaultProgress: Int): Int {
    var progress = defaultProgress
    this?.let {
        it.programme?.run {
            // The current progress is passed as the programme's default, so the programme decides
            // its own fallback.
            progress = this.getCourseProgress(progress)
        }
    }
    return progress
}

fun ContinueWatchingItemModelItem.getTopicGroup(): TopicGroup? {
    // Returns null when the programme or its topic group list is null, or when the list is empty.
    return this.programme?.topicGroup?.firstOrNull()
}
