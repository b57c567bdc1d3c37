package com.quadator.groups.model

import java.util.Date

/**
 * A day header that FeedDataSource puts before the posts of each day; it comes from no JSON. The
 * post uid is made from the day's time, so each header gets its own model id in the feed.
 */
class DateFeedItem(val date: Date) : FeedItem(
    FeedEntityType.DATE.entityType,
    createdAt = date.time / 1000,
    postUid = "${FeedEntityType.DATE.entityType}_${date.time}"
)
