/*
 * Converts PlayListLesson to and from JSON by matching keys against a fixed name table and handing
 * each value to a Moshi adapter for its type. Those adapters are resolved once from the supplied
 * Moshi in the constructor, and every fromJson and toJson call reuses them. Reading walks the
 * object key by key into locals and builds the data class at the end, while writing emits all
 * thirteen keys in table order.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlayListLessonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayListLesson>() {
    /**
     * Each name's position here is the value selectName returns, so this order must line up with
     * the 0..12 branches in fromJson; moving a name without renumbering would send its value into
     * the wrong property.
     */
    private val options = JsonReader.Options.of("author",
            "cover_photo",
            "cover_photo_v1",
            "ends_at",
            "is_enrolled",
            "is_special",
            "language",
            "learner_watch_progress",
            "name",
            "next_session",
            "starts_at",
            "topic_groups",
            "uid")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
            setOf(), "author")

    /**
     * One String adapter serves all five string properties, and the Int and Boolean adapters below
     * are likewise shared by two properties each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "coverPhoto")

    /**
     * javaObjectType requests the boxed type, which matches the nullable Boolean? properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            setOf(), "isEnrolled")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
            "language")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
            moshi.adapter(NextSession::class.java, setOf(), "nextSession")

    /**
     * Types.newParameterizedType builds the List<TopicGroup> type, so Moshi returns a list adapter
     * that decodes each element as a TopicGroup.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            setOf(), "topicGroups")

    /**
     * The capacity of 36 is exact: 21 characters for the prefix, 14 for PlayListLesson and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PlayListLesson").append(')')
    }

    override fun fromJson(reader: JsonReader): PlayListLesson {
        // Keys may arrive in any order, so values are collected here first; a key seen twice keeps
        // its last value.
        var author: Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var isEnrolled: Boolean? = null
        var isSpecial: Boolean? = null
        var language: Int? = null
        var learnerWatchProgress: Int? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var startsAt: String? = null
        var topicGroups: List<TopicGroup>? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"uid":"a","extra":1,"uid":"b"}, selectName returns 12, then -1, then 12. The
            // extra key is skipped, uid ends as b, and everything else stays null.
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                3 -> endsAt = nullableStringAdapter.fromJson(reader)
                4 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                5 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                6 -> language = nullableIntAdapter.fromJson(reader)
                7 -> learnerWatchProgress = nullableIntAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
                10 -> startsAt = nullableStringAdapter.fromJson(reader)
                11 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                12 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must come first;
                    // skipValue then discards the whole value, nested content included.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object, which a list adapter
        // reading several lessons in a row depends on.
        reader.endObject()
        return PlayListLesson(
                author = author,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                endsAt = endsAt,
                isEnrolled = isEnrolled,
                isSpecial = isSpecial,
                language = language,
                learnerWatchProgress = learnerWatchProgress,
                name = name,
                nextSession = nextSession,
                startsAt = startsAt,
                topicGroups = topicGroups,
                uid = uid
                )
    }

    override fun toJson(writer: JsonWriter, value_: PlayListLesson?) {
        // Only a null lesson is rejected here; null properties inside a lesson are handed to the
        // field adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null; whether such a key reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("learner_watch_progress")
        nullableIntAdapter.toJson(writer, value_.learnerWatchProgress)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
