/*
 * Flattens a SessionItemDetails into the nested ReactLessonItem shape. Author and goal values are
 * read through the optional programme. A missing programme or author leaves those fields null, but
 * the wrapper objects are still built. Timestamps pass through toFormattedDate before they go into
 * ReactLessonProperties, which the returned item wraps along with the rank fields.
 */
@file:JvmName("ExtentionsKt")

package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.quadator.consumption.entitiesModule.toFormattedDate

fun SessionItemDetails.toReactLessonItem(): ReactLessonItem {
    val author =
        ReactLessonAuthor(
            programme?.author?.username,
            programme?.author?.firstName,
            programme?.author?.lastName,
            programme?.author?.uid,
            programme?.author?.avatar,
            programme?.author?.isVerified,
            programme?.author?.liveMinutes,
            programme?.author?.tag
        )
    val slidePdf = ReactLessonSlidePdf(
        slidesPdf?.withAnnotation,
        slidesPdf?.withoutAnnotation
    )
    // The local createdAt shadows the receiver's property, so this.createdAt is needed to read the
    // raw value.
    val createdAt = toFormattedDate(this.createdAt)
    val finishedAt = toFormattedDate(this.finishedAt)
    val goalName = programme?.goal?.name
    val goalUid = programme?.goal?.uid
    val isSpecial = programme?.isSpecial
    val liveAt = toFormattedDate(this.liveAt)
    val startedAt = toFormattedDate(this.startedAt)
    // The arguments are positional, so their order must match the ReactLessonProperties
    // constructor, and the fifth one is passed as null.
    val lessonProperties = ReactLessonProperties(
        author,
        classType,
        contentTypeRank,
        createdAt,
        null,
        finishedAt,
        goalName,
        goalUid,
        hasWatched,
        isSpecial,
        liveAt,
        liveClassUrl,
        name,
        permalink,
        relativeLink,
        rank,
        secondsBeforeLive,
        slidePdf,
        startedAt,
        state,
        uid,
        videoDuration,
        watchTime
    )

    // content_type_item_rank takes the parsed content type rank, rank this session's rank, and type
    // keeps its default.
    return ReactLessonItem(
        content_type_item_rank = contentTypeRank,
        created_at = toFormattedDate(this.createdAt),
        download_state = null,
        properties = lessonProperties,
        rank = rank
    )
}
